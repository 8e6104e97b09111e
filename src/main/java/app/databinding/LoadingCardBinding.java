/*
 * Holds typed references to the views of a loading card layout: an outer constraint layout, a
 * card, a bouncing-dots loader, a title text and an inner content layout. The subclass finds those
 * views and passes them to the protected constructor, and callers then read the public final
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenberen.storysplitter.widgets.ViewLoadingDotsBounce;

public abstract class LoadingCardBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final CardView cardView;
   public final ViewLoadingDotsBounce loadingDots;
   public final TextView titleView;
   public final ConstraintLayout contentLayout;

   protected LoadingCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, ViewLoadingDotsBounce loadingDots, TextView titleView, ConstraintLayout contentLayout) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.cardView = cardView;
      this.loadingDots = loadingDots;
      this.titleView = titleView;
      this.contentLayout = contentLayout;
   }
}
