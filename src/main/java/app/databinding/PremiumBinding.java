/*
 * Holds typed references to the premium screen's update button, package list and premium label,
 * all stored by the protected constructor. The layout binds no variables, so there is nothing else
 * to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PremiumBinding extends ViewDataBinding {
   public final Button btnUpdate;
   public final RecyclerView recyclerView;
   public final TextView tvPremium;

   protected PremiumBinding(Object bindingComponent, View root, int localFieldCount, Button btnUpdate, RecyclerView recyclerView, TextView tvPremium) {
      super(bindingComponent, root, localFieldCount);
      this.btnUpdate = btnUpdate;
      this.recyclerView = recyclerView;
      this.tvPremium = tvPremium;
   }
}
