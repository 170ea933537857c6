package app.components;

/** Marks a service's component; the app's ServiceC is one. */
public interface ServiceComponentMarker {
}
