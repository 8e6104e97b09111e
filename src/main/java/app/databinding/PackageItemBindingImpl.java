/*
 * Binds a package row to a PackageItem by showing the title and price of the PackageInfo held in
 * the item's observable info field. setItem and markDirty set dirty bits and request a rebind.
 * executeBindings clears the bits, registers the info field in slot 0 so that later changes set
 * bit 1 through onFieldChange, and pushes both texts through BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.BindingAdapters;
import model.PackageInfo;
import purchase.PackageItem;
import app.resources2.IdRes;

public class PackageItemBindingImpl extends PackageItemBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(IdRes.iv_crown, 3);
   }

   public PackageItemBindingImpl(DataBindingComponent bindingComponent, View rootView) {
      this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
   }

   private PackageItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
      // Slot 0 is the row root, slots 1 and 2 are the tagged price and title, and slot 3 is the
      // crown icon found by id. The local field count of 1 reserves registration slot 0 for the
      // info field.
      super(bindingComponent, rootView, 1, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      this.root.setTag((Object)null);
      this.title.setTag((Object)null);
      this.price.setTag((Object)null);
      this.setRootTag(rootView);
      this.markDirty();
   }

   /**
    * Only field id 0, the catch-all change of the observable, sets bit 1. Returning true asks the
    * base class to rebind.
    */
   private boolean onChangeItemInfo(ObservableField info, int fieldId) {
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
         return this.onChangeItemInfo((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setItem(PackageItem item) {
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public void markDirty() {
      synchronized(this) {
         // Assigning 4 drops earlier bits, and 4 & 7 still triggers the full pass that follows
         // construction.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PackageItem item = this.item;
      // Bit 1 (info changed), bit 2 (new item) and bit 4 (full rebind) all recompute both texts.
      long changedFlags = dirtyFlags & 7L;
      String titleText = null;
      String priceText = null;
      if (changedFlags != 0L) {
         ObservableField infoField = null;
         if (item != null) {
            infoField = item.getInfo();
         }

         // Because registration happens on every pass, it follows the current item's field, so
         // replacing the item stops updates from the old field.
         this.updateRegistration(0, infoField);
         PackageInfo info = null;
         if (infoField != null) {
            info = (PackageInfo)infoField.get();
         }

         // With no item, no field or no info, both texts stay null and null is passed to the
         // adapter.
         if (info != null) {
            titleText = info.getTitle();
            priceText = info.getPrice();
         }
      }

      if (changedFlags != 0L) {
         BindingAdapters.setText(this.title, titleText);
         BindingAdapters.setText(this.price, priceText);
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
