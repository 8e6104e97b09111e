/*
 * Declares the typed view references of the splitting screen, plus the SplittingViewModel
 * variable. The views are the slow, fast and split buttons, a slider and its labels, a player, a
 * toolbar and an ad view. The protected constructor only stores the views passed in by the
 * subclass, which also implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.potyvideo.library.AndExoPlayerView;
import com.ramotion.fluidslider.FluidSlider;
import com.zenberen.storysplitter.splitting.SplittingViewModel;

public abstract class SplittingBinding extends ViewDataBinding {
   public final AdView adView;
   public final Button btnSlow;
   public final Button btnFast;
   public final TextView labelSlider;
   public final TextView labelSplittingType;
   public final CoordinatorLayout rootLayout;
   public final FluidSlider slider;
   public final Button btnSplit;
   public final Toolbar toolbar;
   public final AndExoPlayerView videoView;
   /**
    * It is null until setViewModel runs, and the subclass reads it only when a button is clicked.
    */
   protected SplittingViewModel viewModel;

   protected SplittingBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, Button btnSlow, Button btnFast, TextView labelSlider, TextView labelSplittingType, CoordinatorLayout rootLayout, FluidSlider slider, Button btnSplit, Toolbar toolbar, AndExoPlayerView videoView) {
      super(bindingComponent, root, localFieldCount);
      this.adView = adView;
      this.btnSlow = btnSlow;
      this.btnFast = btnFast;
      this.labelSlider = labelSlider;
      this.labelSplittingType = labelSplittingType;
      this.rootLayout = rootLayout;
      this.slider = slider;
      this.btnSplit = btnSplit;
      this.toolbar = toolbar;
      this.videoView = videoView;
   }

   /**
    * Implementations store the model and request a rebind. No getter is declared for it here.
    */
   public abstract void setViewModel(SplittingViewModel viewModel);
}
