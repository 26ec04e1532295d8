package android.databinding;

/**
 * Generated when the app declares no instance binding adapters: an empty component.
 */
public interface DataBindingComponent {
}
