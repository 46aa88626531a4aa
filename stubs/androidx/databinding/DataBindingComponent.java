// Stand-in for the data-binding runtime's DataBindingComponent: an empty marker; no binding adapters are injected.
package androidx.databinding;

public interface DataBindingComponent {
}
