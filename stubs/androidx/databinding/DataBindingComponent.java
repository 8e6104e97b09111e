// Stands in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime),
// which no registry here serves. The app binds no custom adapters through a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
