// Stand-in for androidx.databinding's DataBindingComponent (data-binding runtime, not served).
package androidx.databinding;

/**
 * Holds the binding adapters a layout needs. The layouts here use no adapter instances, so it has
 * no members; it is passed along to the bindings as given.
 */
public interface DataBindingComponent {
}
