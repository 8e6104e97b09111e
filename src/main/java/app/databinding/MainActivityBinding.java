/*
 * Declares the typed view references of the main screen layout and the MainViewModel variable that
 * the layout binds to. A subclass locates each view and passes it through the protected
 * constructor, which only stores it. setViewModel is abstract so that the subclass can record what
 * changed and schedule a rebind, while getViewModel returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.potyvideo.library.AndExoPlayerView;
import com.zenberen.storysplitter.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
   public final AdView adView;
   public final DrawerLayout drawerLayout;
   public final Guideline guidelineCenter;
   public final TextView labelChooseVideo;
   public final LinearLayout layoutOption5;
   public final LinearLayout layoutOption4;
   public final LinearLayout layoutOption1;
   public final LinearLayout layoutOption2;
   public final LinearLayout layoutOption3;
   public final ConstraintLayout layoutTop;
   public final CoordinatorLayout mainContent;
   public final NavigationView navView;
   public final Toolbar toolbar;
   public final TextView tvPremium;
   public final AndExoPlayerView videoView;
   /**
    * It is null until setViewModel runs. The subclass reads it both when handling clicks and in
    * executeBindings, and checks for null in both places.
    */
   protected MainViewModel viewModel;

   protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, DrawerLayout drawerLayout, Guideline guidelineCenter, TextView labelChooseVideo, LinearLayout layoutOption5, LinearLayout layoutOption4, LinearLayout layoutOption1, LinearLayout layoutOption2, LinearLayout layoutOption3, ConstraintLayout layoutTop, CoordinatorLayout mainContent, NavigationView navView, Toolbar toolbar, TextView tvPremium, AndExoPlayerView videoView) {
      super(bindingComponent, root, localFieldCount);
      this.adView = adView;
      this.drawerLayout = drawerLayout;
      this.guidelineCenter = guidelineCenter;
      this.labelChooseVideo = labelChooseVideo;
      this.layoutOption5 = layoutOption5;
      this.layoutOption4 = layoutOption4;
      this.layoutOption1 = layoutOption1;
      this.layoutOption2 = layoutOption2;
      this.layoutOption3 = layoutOption3;
      this.layoutTop = layoutTop;
      this.mainContent = mainContent;
      this.navView = navView;
      this.toolbar = toolbar;
      this.tvPremium = tvPremium;
      this.videoView = videoView;
   }

   public MainViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * Implementations store the model and request a rebind, so that the visibility of the player
    * and the prompt and the click wiring are refreshed from it. The subclass handles a null model.
    */
   public abstract void setViewModel(MainViewModel viewModel);
}
