// Stands in for androidx.databinding.ObservableBoolean (androidx.databinding:databinding-runtime),
// which no registry here serves.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /** Notifies the callbacks (field id 0) only when the value changes. */
    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
