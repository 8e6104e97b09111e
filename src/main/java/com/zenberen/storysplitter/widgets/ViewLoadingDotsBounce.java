/*
 * Draws a three-dot loading indicator whose dots bounce in a staggered loop. The constructor
 * builds three equal-width cells, each holding an ImageView painted with one shared oval drawable.
 * That drawable takes its colour from a plain-colour background if there is one. The first layout
 * sizes the dots from the view's width and starts the animators. Detaching ends them, and
 * reattaching restarts them only if a layout has already created the animators array.
 */
package com.zenberen.storysplitter.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewLoadingDotsBounce extends LinearLayout {
   /**
    * Set on the first onLayout so dot sizing and animation start happen once per instance.
    */
   boolean laidOut = false;
   private ObjectAnimator[] animators;
   private Context context;
   private ImageView[] dots;
   /**
    * All three dots share this one drawable, so a change to it shows on each.
    */
   private GradientDrawable dotDrawable = new GradientDrawable();

   public ViewLoadingDotsBounce(Context context) {
      this(context, null);
   }

   public ViewLoadingDotsBounce(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ViewLoadingDotsBounce(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.setGravity(Gravity.CENTER);
      this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      this.createDots();
   }

   private void createDots() {
      int color;
      Drawable background = this.getBackground();
      // Only a ColorDrawable background yields a colour; any other background, or none, gives
      // gray.
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         color = Color.GRAY;
      }

      this.setBackgroundColor(Color.TRANSPARENT);
      this.removeAllViews();
      this.dots = new ImageView[3];
      this.dotDrawable.setShape(GradientDrawable.OVAL);
      this.dotDrawable.setColor(color);
      this.dotDrawable.setSize(200, 200);
      // Width 0 with weight 1 splits the row into three equal cells; all cells reuse this one
      // params object.
      LayoutParams cellParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
      cellParams.weight = 1.0F;
      LinearLayout[] cells = new LinearLayout[3];

      for(int i = 0; i < 3; ++i) {
         cells[i] = new LinearLayout(this.context);
         cells[i].setGravity(Gravity.CENTER);
         cells[i].setLayoutParams(cellParams);
         this.dots[i] = new ImageView(this.context);
         this.dots[i].setBackgroundDrawable(this.dotDrawable);
         cells[i].addView(this.dots[i]);
         this.addView(cells[i]);
      }

   }

   private void startAnimations() {
      this.animators = new ObjectAnimator[3];

      for(int i = 0; i < 3; ++i) {
         // Each dot starts a sixth of the height below centre and swings to a sixth above. For
         // example, a height of 120 moves it from +20 to -20.
         this.dots[i].setTranslationY((float)(this.getHeight() / 6));
         ImageView dot = this.dots[i];
         PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
         holders[0] = PropertyValuesHolder.ofFloat(ImageView.TRANSLATION_X, 0.0F);
         holders[1] = PropertyValuesHolder.ofFloat(ImageView.TRANSLATION_Y, (float)(-this.getHeight() / 6));
         this.animators[i] = ObjectAnimator.ofPropertyValuesHolder(this.dots[i], holders);
         this.animators[i].setRepeatCount(ValueAnimator.INFINITE);
         this.animators[i].setRepeatMode(ValueAnimator.REVERSE);
         this.animators[i].setDuration(500L);
         // Delays of 0, 166 and 332 ms offset the dots by about a third of each 500 ms swing,
         // which makes the wave.
         this.animators[i].setStartDelay((long)(i * 166));
         this.animators[i].start();
      }

   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Detaching ended the dots' animators, so they start again once the view is back.
      if (this.animators != null) {
         this.startAnimations();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();

      // Before the first layout no animator has started.
      for(int i = 0; this.animators != null && i < 3; ++i) {
         if (this.animators[i].isRunning()) {
            // Listeners are removed before end() so ending the animator sends them no end
            // callbacks.
            this.animators[i].removeAllListeners();
            this.animators[i].end();
            this.animators[i].cancel();
         }
      }

   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (!this.laidOut) {
         this.laidOut = true;
         // Dots are square at a fifth of the width, so a 300 px wide view gives 60 px dots. The
         // width is only known once layout has run.
         LayoutParams dotParams = new LayoutParams(this.getWidth() / 5, this.getWidth() / 5);

         for(int i = 0; i < 3; ++i) {
            this.dots[i].setLayoutParams(dotParams);
         }

         this.startAnimations();
      }

   }
}
