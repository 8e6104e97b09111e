/*
 * Holds typed references to the video player layout's player view, reverse and skip views and
 * floating action button. The constructor's parameter order (player, reverse, fab, skip) differs
 * from the order in which the fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.potyvideo.library.AndExoPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
   public final FloatingActionButton fab;
   public final View reverseView;
   public final View skipView;
   public final AndExoPlayerView videoView;

   protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, AndExoPlayerView videoView, View reverseView, FloatingActionButton fab, View skipView) {
      super(bindingComponent, root, localFieldCount);
      this.videoView = videoView;
      this.reverseView = reverseView;
      this.fab = fab;
      this.skipView = skipView;
   }
}
