package app.components;

/** Marks a fragment's component; the app's FragmentC is one. */
public interface FragmentComponentMarker {
}
