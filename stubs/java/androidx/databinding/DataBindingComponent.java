// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served by
// Maven Central): the component interface that generated bindings pass through; this program has no
// binding adapters that need instances, so it declares no members.
package androidx.databinding;

public interface DataBindingComponent {
}
