// Stands in for com.ramotion.fluidslider.FluidSlider (Ramotion's fluid slider), which no registry
// here serves: a bar with a draggable bubble that shows a text, and start and end labels.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;
    private float position = 0.5f;
    private String bubbleText;
    private String startText = "";
    private String endText = "";
    private Function1<? super Float, Unit> positionListener;

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.parseColor("#6168E7"));
        bubblePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setColor(Color.BLACK);
        bubbleTextPaint.setTextSize(14 * density);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called with the new position (0..1) whenever it changes, by code or by a drag. */
    public void setPositionListener(Function1<? super Float, Unit> positionListener) {
        this.positionListener = positionListener;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = Math.max(0f, Math.min(1f, position));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(this.position);
        }
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        invalidate();
    }

    public void setStartText(String startText) {
        this.startText = startText;
        invalidate();
    }

    public void setEndText(String endText) {
        this.endText = endText;
        invalidate();
    }

    private float bubbleRadius() {
        return Math.min(getHeight() / 2f, 24 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (64 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = bubbleRadius();
        float barHeight = radius * 1.4f;
        float centerY = getHeight() / 2f;
        bar.set(0, centerY - barHeight / 2, getWidth(), centerY + barHeight / 2);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint);
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(startText, 2 * radius, textY, textPaint);
        canvas.drawText(endText, getWidth() - 2 * radius, textY, textPaint);
        float bubbleX = radius + position * (getWidth() - 2 * radius);
        canvas.drawCircle(bubbleX, centerY, radius * 0.9f, bubblePaint);
        if (bubbleText != null) {
            float bubbleTextY = centerY - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2;
            canvas.drawText(bubbleText, bubbleX, bubbleTextY, bubbleTextPaint);
        }
    }

    /** A press or drag moves the bubble under the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float radius = bubbleRadius();
                float track = getWidth() - 2 * radius;
                if (track > 0) {
                    setPosition((event.getX() - radius) / track);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
