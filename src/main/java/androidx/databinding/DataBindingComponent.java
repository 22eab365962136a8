package androidx.databinding;

/**
 * Generated in real builds (empty when the app declares no binding adapters needing instances);
 * DataBindingUtil, the mappers and every binding use it.
 */
public interface DataBindingComponent {
}
