package androidx.databinding;

/**
 * Holder of instance binding adapters. The app uses static adapters only, so it has no getters.
 */
public interface DataBindingComponent {
}
