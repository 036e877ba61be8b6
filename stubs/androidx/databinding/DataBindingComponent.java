// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// holder of binding adapters; this app's bindings declare none.
package androidx.databinding;

public interface DataBindingComponent {
}
