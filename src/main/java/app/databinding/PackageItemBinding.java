/*
 * Declares the typed views of a purchasable package row (icon, root, title and price) and the
 * PackageItem variable bound to them. The static inflate methods inflate the row layout through
 * the data binding library and cast the result to this type, and the subclass implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import purchase.PackageItem;
import app.resources2.LayoutRes;

public abstract class PackageItemBinding extends ViewDataBinding {
   public final ImageView icon;
   public final ConstraintLayout root;
   public final TextView title;
   protected PackageItem item;
   public final TextView price;

   protected PackageItemBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView icon, ConstraintLayout root, TextView title, TextView price) {
      super(bindingComponent, rootView, localFieldCount);
      this.icon = icon;
      this.root = root;
      this.title = title;
      this.price = price;
   }

   public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The default component returned here is discarded; the inflation below receives a null
      // component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast depends on the library creating this binding's subclass for the row layout.
      return (PackageItemBinding)inflateInternal(inflater, LayoutRes.row_package_purchase, parent, attachToParent, bindingComponent);
   }

   public PackageItem getItem() {
      return this.item;
   }

   public abstract void setItem(PackageItem item);
}
