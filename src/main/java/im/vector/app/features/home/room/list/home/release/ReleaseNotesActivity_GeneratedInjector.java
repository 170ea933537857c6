/*
 * Declares the one method that fills a ReleaseNotesActivity's injected members.
 */
package im.vector.app.features.home.room.list.home.release;

public interface ReleaseNotesActivity_GeneratedInjector {
  void injectReleaseNotesActivity(ReleaseNotesActivity releaseNotesActivity);
}
