package state;

/** Marks a component that gives the saved state of the screen it serves. */
public interface StateSource {
}
