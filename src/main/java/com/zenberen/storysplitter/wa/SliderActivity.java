package com.zenberen.storysplitter.wa;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zeuskartik.mediaslider.MediaSliderActivity;

public final class SliderActivity extends MediaSliderActivity {

    /**
     * Static, so every SliderActivity instance reports to the listener set last.
     */
    public static PositionListener listener;

    public interface PositionListener {
        void onPosition(int position);

    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Call before the slider starts reporting positions; onPageChanged drops them while no
         * listener is set.
         */
        public final void setListener(@NonNull PositionListener listener) {
            SliderActivity.listener = listener;
        }

        @NonNull
        public final PositionListener getListener() {
            return listener;
        }

    }

    public final static Companion companion = new Companion();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the passed media list starting at the given position
        if (getIntent() != null){
            // Expects "list", "type" and "position" extras; a missing position starts at 0.
            loadMediaSliderView(getIntent().getStringArrayListExtra("list"),getIntent().getStringExtra("type"),true, true, false, "Statuses", "#000000", null, getIntent().getIntExtra("position", 0));
        }
    }

    //overriding the function to update current position of user.
    @Override
    public void onPageChanged(int i) {
        // Forwards each position change to the shared listener, if one is set.
        if (listener != null) {
            listener.onPosition(i);
        }
    }


}
