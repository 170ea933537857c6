package app.lifecycle;

/** The entry points through which the screens reach their default view model factories. */
public final class ViewModelFactoryDefaults {

    private ViewModelFactoryDefaults() {
    }

    /** Marks a fragment's component that gives its fragments their default view model factory. */
    public interface FragmentEntryPoint {
    }
}
