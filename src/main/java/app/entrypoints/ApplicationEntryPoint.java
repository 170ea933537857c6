package app.entrypoints;

/** The entry point of the application's component that the application's classes are read from. */
public interface ApplicationEntryPoint {
}
