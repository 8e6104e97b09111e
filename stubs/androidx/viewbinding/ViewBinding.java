// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no
// registry here serves; Balloon 1.4.0's generated bindings implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
