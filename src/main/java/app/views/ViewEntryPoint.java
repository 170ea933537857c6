package app.views;

/** Marks a component that injects the app's views. */
public interface ViewEntryPoint {
}
