package app.background;

/** Marks a component that injects the app's background services. */
public interface BackgroundServiceInjector {
}
