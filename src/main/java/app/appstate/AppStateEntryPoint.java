package app.appstate;

/** The entry point of the application's component that the app-state classes are read from. */
public interface AppStateEntryPoint {
}
