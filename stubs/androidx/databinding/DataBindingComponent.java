// Stand-in for the androidx data binding runtime: the binding adapters' component (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
