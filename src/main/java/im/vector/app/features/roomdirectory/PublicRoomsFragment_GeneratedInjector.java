package im.vector.app.features.roomdirectory;

/** Implemented by the fragment component that injects PublicRoomsFragment. */
public interface PublicRoomsFragment_GeneratedInjector {
  void injectPublicRoomsFragment(PublicRoomsFragment publicRoomsFragment);
}
