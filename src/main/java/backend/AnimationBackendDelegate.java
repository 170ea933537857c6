package backend;

/**
 * Wrapper of an animation backend.
 */
public interface AnimationBackendDelegate {

  /** Told when the wrapped backend is to let go of what it holds, e.g. after a time unused. */
  interface Listener {
    void reset();
  }
}
