/*
 * Binds the main screen to a MainViewModel. Five option layouts forward clicks to view model
 * actions, and an observable loading flag switches between the video player and the choose-video
 * prompt. setViewModel, markDirty and changes to the observed loading flag set dirty bits and
 * request a rebind. executeBindings then takes and clears those bits under the object lock,
 * registers the current loading observable and applies visibility. Each click listener is a
 * ClickDispatcher carrying an id that selects a case in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.potyvideo.library.AndExoPlayerView;
import com.zenberen.storysplitter.main.MainViewModel;

import listeners.ClickDispatcher;
import app.resources2.IdRes;

public class MainActivityBindingImpl extends MainActivityBinding implements ClickDispatcher.ClickActions {
   /**
    * These ids belong to views without binding expressions and map to array slots 8 to 15. Slots 0
    * to 7 hold the tagged views that the base constructor and chooseVideoLayout read.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bit 1: loading changed, bit 2: view model set, bit 4: full rebind.
   private long mDirtyFlags = -1L;
   private final View.OnClickListener callbackFour;
   private final View.OnClickListener callbackTwo;
   private final View.OnClickListener callbackFive;
   private final View.OnClickListener callbackThree;
   private final View.OnClickListener callbackOne;
   private final ConstraintLayout chooseVideoLayout;

   static {
      sViewsWithIds.put(IdRes.main_content, 8);
      sViewsWithIds.put(IdRes.toolbar, 9);
      sViewsWithIds.put(IdRes.guidelineCenter, 10);
      sViewsWithIds.put(IdRes.layout_top, 11);
      sViewsWithIds.put(IdRes.label_choose_video, 12);
      sViewsWithIds.put(IdRes.tv_premium, 13);
      sViewsWithIds.put(IdRes.adView, 14);
      sViewsWithIds.put(IdRes.nav_view, 15);
   }

   public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves registration slot 0 for the view model's loading
      // observable. Each cast assumes that mapBindings put the matching view in the slot listed
      // here.
      super(bindingComponent, root, 1, (AdView)bindings[14], (DrawerLayout)bindings[0], (Guideline)bindings[10], (TextView)bindings[12], (LinearLayout)bindings[7], (LinearLayout)bindings[6], (LinearLayout)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[5], (ConstraintLayout)bindings[11], (CoordinatorLayout)bindings[8], (NavigationView)bindings[15], (Toolbar)bindings[9], (TextView)bindings[13], (AndExoPlayerView)bindings[2]);
      this.drawerLayout.setTag((Object)null);
      this.layoutOption5.setTag((Object)null);
      this.layoutOption4.setTag((Object)null);
      this.layoutOption1.setTag((Object)null);
      this.layoutOption2.setTag((Object)null);
      this.layoutOption3.setTag((Object)null);
      this.chooseVideoLayout = (ConstraintLayout)bindings[1];
      this.chooseVideoLayout.setTag((Object)null);
      this.videoView.setTag((Object)null);
      this.setRootTag(root);
      // Ids 1 to 5 must match the cases in onClick (pick video, split, status saver, saved
      // statuses, premium), and executeBindings attaches them to options 1 to 5 in that order.
      this.callbackFour = new ClickDispatcher(this, 4);
      this.callbackTwo = new ClickDispatcher(this, 2);
      this.callbackFive = new ClickDispatcher(this, 5);
      this.callbackThree = new ClickDispatcher(this, 3);
      this.callbackOne = new ClickDispatcher(this, 1);
      this.markDirty();
   }

   /**
    * Field id 0 is the catch-all change of the observable. Only that id sets bit 1 and returns
    * true, which makes the base class schedule a rebind; any other id is ignored.
    */
   private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelLoading((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setViewModel(MainViewModel viewModel) {
      // The field is written before the flag is set, so the rebind, which reads viewModel after
      // taking the flags, sees the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public void markDirty() {
      synchronized(this) {
         // This assigns rather than ORs, so only bit 4 remains. In the first pass after
         // construction, 4 & 7 = 4, so visibility is computed and the listener block also runs.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Each case reads viewModel into a local and skips the call when no model is set, so clicks
    * before setViewModel do nothing.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      MainViewModel viewModel;
      switch(sourceId) {
      case 1:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.pickVideo();
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.splitVideo();
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.openStatusSaver();
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.openSavedStatuses();
         }
         break;
      case 5:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.openPremium();
         }
      }

   }

   @Override
   protected void executeBindings() {
      int videoViewVisibility = 0;
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the lock. Any bit set while this pass runs stays
         // pending for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainViewModel viewModel = this.viewModel;
      // Bits 1, 2 and 4 all lead into this block. For example, after only setViewModel the flags
      // are 2, and 2 & 7 = 2, so visibility is recomputed but the listener block below is skipped.
      long changedFlags = dirtyFlags & 7L;
      int chooseVideoVisibility = 0;
      if (changedFlags != 0L) {
         ObservableBoolean loading = null;
         if (viewModel != null) {
            loading = viewModel.getLoading();
         }

         // Registering on every pass moves the observer to the current model's loading flag, or
         // drops it when the model or the flag is null; a missing flag counts as not loading.
         this.updateRegistration(0, loading);
         boolean isLoading = false;
         if (loading != null) {
            isLoading = loading.get();
         }

         if (changedFlags != 0L) {
            dirtyFlags |= isLoading ? 80L : 40L;
         }

         // While loading, the video view is VISIBLE and the prompt layout is GONE; otherwise it is
         // the reverse.
         videoViewVisibility = isLoading ? View.VISIBLE : View.GONE;
         chooseVideoVisibility = isLoading ? View.GONE : View.VISIBLE;
      }

      // Listeners are set only on the full rebind that the constructor's markDirty requests. They
      // need no model here because onClick reads the model at click time.
      if ((4L & dirtyFlags) != 0L) {
         this.layoutOption5.setOnClickListener(this.callbackFive);
         this.layoutOption4.setOnClickListener(this.callbackFour);
         this.layoutOption1.setOnClickListener(this.callbackOne);
         this.layoutOption2.setOnClickListener(this.callbackTwo);
         this.layoutOption3.setOnClickListener(this.callbackThree);
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.chooseVideoLayout.setVisibility(chooseVideoVisibility);
         this.videoView.setVisibility(videoViewVisibility);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending = false;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }

         return pending;
      }
   }

}
