/*
 * Creates a ReleaseNotesViewModel for a caller-supplied ReleaseNotesViewState. get and the static
 * newInstance both pass that state straight to the constructor, and the factory holds no
 * dependencies.
 */
package im.vector.app.features.home.room.list.home.release;

public final class ReleaseNotesViewModel_Factory {
  public ReleaseNotesViewModel_Factory() {
  }

  public ReleaseNotesViewModel get(ReleaseNotesViewState initialState) {
    return newInstance(initialState);
  }

  public static ReleaseNotesViewModel_Factory create() {
    return new ReleaseNotesViewModel_Factory();
  }

  public static ReleaseNotesViewModel newInstance(ReleaseNotesViewState initialState) {
    return new ReleaseNotesViewModel(initialState);
  }
}
