package lifecycle;

/** Marks a component that builds the components of the fragments of its activity. */
public interface FragmentLifecycleHook {
}
