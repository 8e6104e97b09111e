/*
 * Creates the premium screen binding from an inflated view tree. Because the layout has no
 * variables, the dirty flag only tracks whether the first, empty binding pass has run. The
 * constructor maps ids to slots, passes the button, list and label to the base class, keeps the
 * root privately and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.IdRes;

public class PremiumBindingImpl extends PremiumBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(IdRes.tv_premium, 1);
      sViewsWithIds.put(IdRes.recyclerView, 2);
      sViewsWithIds.put(IdRes.btnUpdate, 3);
   }

   public PremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private PremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[3], (RecyclerView)bindings[2], (TextView)bindings[1]);
      // The base class has no public field for the root in slot 0, so it is held here only to
      // clear its tag.
      this.rootLayout = (ConstraintLayout)bindings[0];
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
