package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. This app declares
 * no binding adapters that take a component, so it has no methods.
 */
public interface DataBindingComponent {
}
