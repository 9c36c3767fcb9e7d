package androidx.databinding;

/**
 * The app's binding component: it has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
