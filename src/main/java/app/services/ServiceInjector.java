package app.services;

/** Marks a component that injects the app's services. */
public interface ServiceInjector {
}
