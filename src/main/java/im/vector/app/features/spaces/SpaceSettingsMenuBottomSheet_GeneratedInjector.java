package im.vector.app.features.spaces;

/** Implemented by the fragment component that injects SpaceSettingsMenuBottomSheet. */
public interface SpaceSettingsMenuBottomSheet_GeneratedInjector {
  void injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet spaceSettingsMenuBottomSheet);
}
