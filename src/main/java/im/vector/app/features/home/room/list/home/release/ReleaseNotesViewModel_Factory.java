package im.vector.app.features.home.room.list.home.release;

import fq.t_2;

/**
 * Creates view models from an initial state supplied by the caller. The factory holds no state of
 * its own.
 */
public final class ReleaseNotesViewModel_Factory {
  public ReleaseNotesViewModel_Factory() {
  }

  public ReleaseNotesViewModel get(t_2 initialState) {
    return newInstance(initialState);
  }

  public static ReleaseNotesViewModel_Factory create() {
    return new ReleaseNotesViewModel_Factory();
  }

  public static ReleaseNotesViewModel newInstance(t_2 initialState) {
    return new ReleaseNotesViewModel(initialState);
  }
}
