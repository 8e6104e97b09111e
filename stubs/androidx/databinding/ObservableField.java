// Stands in for androidx.databinding.ObservableField (androidx.databinding:databinding-runtime),
// which no registry here serves.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    /** Notifies the callbacks (field id 0) only when another object is set. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
