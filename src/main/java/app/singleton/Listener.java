package app.singleton;

/** Told of each event it listens to. */
public interface Listener {
    void onEvent(Event event);
}
