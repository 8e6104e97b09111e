/*
 * Builds the loading card binding from an inflated view tree and keeps a single dirty flag. The
 * constructor maps the views by id into an array, hands them to the base class, tags the root and
 * marks itself dirty so that a first rebind is scheduled. The layout binds no variables, so
 * executeBindings only clears the flag, and hasPendingBindings reports whether the flag is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenberen.storysplitter.widgets.ViewLoadingDotsBounce;

import app.resources2.IdRes;

public class LoadingCardBindingImpl extends LoadingCardBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(IdRes.cp_cardview, 1);
      sViewsWithIds.put(IdRes.cp_view, 2);
      sViewsWithIds.put(IdRes.cp_pbar, 3);
      sViewsWithIds.put(IdRes.cp_title, 4);
   }

   public LoadingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private LoadingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, and slots 1 to 4 follow sViewsWithIds, so the cp_pbar view in slot 3
      // becomes loadingDots and the cp_view view in slot 2 becomes contentLayout.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CardView)bindings[1], (ViewLoadingDotsBounce)bindings[3], (TextView)bindings[4], (ConstraintLayout)bindings[2]);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.markDirty();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
