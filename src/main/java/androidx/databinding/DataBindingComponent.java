package androidx.databinding;

/**
 * The binding component of this app. The data-binding compiler generates one getter here for each
 * class that holds instance binding adapters; the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
