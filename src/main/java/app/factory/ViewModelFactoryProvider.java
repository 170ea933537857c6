package app.factory;

/** Marks an object of the app's graph (a component) that gives view model factories; ComponentUtils returns such a holder as the component itself. */
public interface ViewModelFactoryProvider {
}
