/*
 * Entry point that the fragment's onAttach casts its generated component to, for injection.
 */
package im.vector.app.features.roomprofile.alias;

public interface RoomAliasFragment_GeneratedInjector {
  void injectRoomAliasFragment(RoomAliasFragment roomAliasFragment);
}
