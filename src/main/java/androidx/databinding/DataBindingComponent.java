package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it: no binding adapter
 * of the app needs an instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
