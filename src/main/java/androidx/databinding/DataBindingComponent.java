package androidx.databinding;

/**
 * The component interface the bindings are built with. No binding adapter here is an instance
 * method, so it declares nothing.
 */
public interface DataBindingComponent {
}
