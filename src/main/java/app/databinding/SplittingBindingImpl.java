/*
 * Wires the splitting screen's three buttons to a SplittingViewModel through ClickDispatcher
 * listeners, whose ids 1 to 3 select slow mode, fast mode or split resolution in onClick. No view
 * state depends on the model. executeBindings only attaches the listeners, and only on the full
 * rebind that markDirty schedules from the constructor. setViewModel stores the model and sets bit
 * 1, and onClick reads the model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;
import com.potyvideo.library.AndExoPlayerView;
import com.ramotion.fluidslider.FluidSlider;
import com.zenberen.storysplitter.splitting.SplittingViewModel;

import listeners.ClickDispatcher;
import app.resources2.IdRes;

public class SplittingBindingImpl extends SplittingBinding implements ClickDispatcher.ClickActions {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks a new view model and bit 2 marks a full rebind. The starting value of -1 is
    * replaced by 2 when the constructor calls markDirty.
    */
   private long mDirtyFlags = -1L;
   private final View.OnClickListener callbackTwo;
   private final View.OnClickListener callbackThree;
   private final View.OnClickListener callbackOne;

   static {
      sViewsWithIds.put(IdRes.toolbar, 4);
      sViewsWithIds.put(IdRes.videoView, 5);
      sViewsWithIds.put(IdRes.label_slider, 6);
      sViewsWithIds.put(IdRes.slider, 7);
      sViewsWithIds.put(IdRes.label_splitting_type, 8);
      sViewsWithIds.put(IdRes.adView, 9);
   }

   public SplittingBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private SplittingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0, so nothing observable is registered and onFieldChange has no
      // slot to handle.
      super(bindingComponent, root, 0, (AdView)bindings[9], (Button)bindings[1], (Button)bindings[2], (TextView)bindings[6], (TextView)bindings[8], (CoordinatorLayout)bindings[0], (FluidSlider)bindings[7], (Button)bindings[3], (Toolbar)bindings[4], (AndExoPlayerView)bindings[5]);
      this.btnSlow.setTag((Object)null);
      this.btnFast.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.btnSplit.setTag((Object)null);
      this.setRootTag(root);
      // Ids 1 to 3 must match onClick's cases: slow, fast, split.
      this.callbackTwo = new ClickDispatcher(this, 2);
      this.callbackThree = new ClickDispatcher(this, 3);
      this.callbackOne = new ClickDispatcher(this, 1);
      this.markDirty();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(SplittingViewModel viewModel) {
      // Bit 1 keeps hasPendingBindings true until the next pass. executeBindings tests only bit 2,
      // so clicks pick up the new model by reading the field.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public void markDirty() {
      synchronized(this) {
         // Assigning 2 clears any earlier bits. In the next pass 2 & 2 != 0, so all three
         // listeners are set.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      SplittingViewModel viewModel;
      switch(sourceId) {
      case 1:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.selectSlowMode();
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.selectFastMode();
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.resolveSplitMode();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         this.btnSlow.setOnClickListener(this.callbackOne);
         this.btnFast.setOnClickListener(this.callbackTwo);
         this.btnSplit.setOnClickListener(this.callbackThree);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      // This is true from construction until the first pass, and again after setViewModel until
      // the next pass.
      boolean pending = false;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }

         return pending;
      }
   }

}
