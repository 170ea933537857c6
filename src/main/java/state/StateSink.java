package state;

/** Marks a component that takes the saved state of the screen it serves. */
public interface StateSink {
}
