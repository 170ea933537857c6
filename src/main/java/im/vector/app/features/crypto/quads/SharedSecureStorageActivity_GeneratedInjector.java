/*
 * Declares how the injection component fills the members of a SharedSecureStorageActivity.
 */
package im.vector.app.features.crypto.quads;

public interface SharedSecureStorageActivity_GeneratedInjector {
  void injectSharedSecureStorageActivity(SharedSecureStorageActivity a);
}
