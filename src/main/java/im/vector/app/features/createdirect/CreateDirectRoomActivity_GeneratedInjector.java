/*
 * A single method that takes a CreateDirectRoomActivity so its injected members can be set.
 */
package im.vector.app.features.createdirect;

public interface CreateDirectRoomActivity_GeneratedInjector {
  void injectCreateDirectRoomActivity(CreateDirectRoomActivity createDirectRoomActivity);
}
