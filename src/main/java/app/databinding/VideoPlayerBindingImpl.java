/*
 * Builds the video player binding from a layout with several root views, mapping them and their
 * children into five slots. It passes the player, the fab and the reverse and skip views to the
 * base class. No variables are bound, so markDirty, executeBindings and hasPendingBindings only
 * track whether the first, empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.potyvideo.library.AndExoPlayerView;

import app.resources2.IdRes;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout controlsLayout;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(IdRes.reverse, 3);
      sViewsWithIds.put(IdRes.skip, 4);
   }

   /**
    * This constructor takes an array of roots, so mapBindings scans every root rather than a
    * single tree.
    */
   public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
   }

   private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0, (AndExoPlayerView)bindings[0], (View)bindings[3], (FloatingActionButton)bindings[1], (View)bindings[4]);
      // The base class has no field for the controls layout in slot 2, so it is kept here only to
      // clear its tag.
      this.controlsLayout = (LinearLayout)bindings[2];
      this.controlsLayout.setTag((Object)null);
      this.videoView.setTag((Object)null);
      this.fab.setTag((Object)null);
      // Every root is tagged, not only the first one that became the binding's root view.
      this.setRootTag(roots);
      this.markDirty();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
