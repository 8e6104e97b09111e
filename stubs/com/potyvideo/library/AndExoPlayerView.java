// Stands in for com.potyvideo.library.AndExoPlayerView (the AndExoPlayer video view), which no
// registry here serves: a frame around the platform VideoView.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.potyvideo.library.globalEnums.EnumAspectRatio;

public class AndExoPlayerView extends FrameLayout {
    private final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Plays the video at this path or URI string from the start. */
    public void setSource(String source) {
        videoView.setVideoPath(source);
        videoView.start();
    }

    /**
     * ASPECT_MATCH lets the video take the whole frame; VideoView itself keeps the video's
     * proportions and the frame centres it.
     */
    public void setAspectRatio(EnumAspectRatio aspectRatio) {
        videoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void pausePlayer() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
