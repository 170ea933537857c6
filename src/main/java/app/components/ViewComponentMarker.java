package app.components;

/** Marks a view's component; the app's ViewC is one. */
public interface ViewComponentMarker {
}
