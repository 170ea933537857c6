package app.singleton;

/** An event a Listener is told of: its name and, if any, what it carries. */
public class Event {
    public final String name;
    public final Object payload;

    public Event(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
