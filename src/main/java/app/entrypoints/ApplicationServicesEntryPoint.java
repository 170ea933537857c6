package app.entrypoints;

/** The entry point of the application's component that the app-wide services are read from. */
public interface ApplicationServicesEntryPoint {
}
