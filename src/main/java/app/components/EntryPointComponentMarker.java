package app.components;

/** Marks the application's component, the one the entry points are read from; the app's SingletonC is one. */
public interface EntryPointComponentMarker {
}
