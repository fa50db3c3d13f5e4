package androidx.databinding;

/**
 * The component interface the data-binding plug-in would generate. The app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
