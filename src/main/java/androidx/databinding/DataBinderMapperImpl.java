/*
 * Picks the binding implementation for an inflated layout. getDataBinder compares the requested id
 * against five layouts, and for a match also checks that the root view's tag names that same
 * layout before building the binding over the root. Failing either test falls through to an
 * IllegalArgumentException that gives the id in hex and the actual tag.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.LoadingCardBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.PackageItemBindingImpl;
import app.databinding.PremiumBindingImpl;
import app.databinding.SplittingBindingImpl;
import app.resources2.LayoutRes;

/**
 * Maps each bound layout to its binding class, as the data binding build step would have
 * generated it. The layout's root must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl {
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
      if (layoutId == LayoutRes.activity_main && isTagged(root, "activity_main")) {
         return new MainActivityBindingImpl(bindingComponent, root);
      } else if (layoutId == LayoutRes.activity_splitting && isTagged(root, "activity_splitting")) {
         return new SplittingBindingImpl(bindingComponent, root);
      } else if (layoutId == LayoutRes.activity_premium && isTagged(root, "activity_premium")) {
         return new PremiumBindingImpl(bindingComponent, root);
      } else if (layoutId == LayoutRes.custom_progress_bar && isTagged(root, "custom_progress_bar")) {
         return new LoadingCardBindingImpl(bindingComponent, root);
      } else if (layoutId == LayoutRes.row_package_purchase && isTagged(root, "row_package_purchase")) {
         return new PackageItemBindingImpl(bindingComponent, root);
      }
      // Reached for an unknown id, and also for a known id whose root carries another tag or none,
      // e.g. the row_package_purchase id with root tag "layout/activity_main_0".
      throw new IllegalArgumentException("No binding for layout 0x" + Integer.toHexString(layoutId) + " with root tag " + root.getTag());
   }

   private static boolean isTagged(View root, String layoutName) {
      // Calling equals on the built string means a null tag gives false instead of throwing.
      return ("layout/" + layoutName + "_0").equals(root.getTag());
   }
}
