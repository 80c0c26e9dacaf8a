// Stand-in for what the data-binding build generates for the app: the component interface the
// runtime passes to bindings; the app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
