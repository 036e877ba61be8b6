// Stand-in for androidx.databinding.InverseBindingListener (databinding-runtime, not served; kept
// in package unnamed, where the generated bindings name it): told when a bound view's attribute
// changed, so the binding writes the new value back to the model.
package unnamed;

public interface AttrChangedListener {
    void onAttrChanged();
}
