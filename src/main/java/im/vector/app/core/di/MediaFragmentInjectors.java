/*
 * Fills the injected members of the location-sharing, location-preview, live-location map,
 * incoming-share, widget and dial-pad fragments from the singletons that fragmentC() reaches. None
 * of these methods overrides a generated injector, so a fragment runs its injection by fetching
 * these injectors through of(fragment) and calling the method for its type. Shared singletons are
 * read through their providers at each call, while controllers, permission helpers and some use
 * cases are built new for each fragment.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import im.vector.app.features.location.LocationSharingFragment;
import im.vector.app.features.location.LocationSharingFragment_MembersInjector;
import im.vector.app.features.location.live.map.LiveLocationBottomSheetController_Factory;
import im.vector.app.features.location.live.map.LiveLocationMapViewFragment;
import im.vector.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector;
import im.vector.app.features.location.preview.LocationPreviewFragment;
import im.vector.app.features.location.preview.LocationPreviewFragment_MembersInjector;
import im.vector.app.features.share.IncomingShareController_Factory;
import im.vector.app.features.share.IncomingShareFragment;
import im.vector.app.features.share.IncomingShareFragment_MembersInjector;
import im.vector.app.features.widgets.WidgetFragment;
import im.vector.app.features.widgets.WidgetFragment_MembersInjector;
import im.vector.app.features.widgets.webview.WebviewPermissionUtils_Factory;
import webview.CheckWebViewPermissionsUseCase;
import im.vector.app.features.call.dialpad.CallDialPadBottomSheet;
import im.vector.app.features.call.dialpad.CallDialPadBottomSheet_MembersInjector;

/** Injects the fragments of media, calls, location, widgets; FragmentC implements it. */
public interface MediaFragmentInjectors {

  /**
   * The component whose singletonC every method reads; each method calls it once per injection.
   */
  FragmentC fragmentC();

  /** The injectors of a fragment of a media screen, from the component of its activity (an @AndroidEntryPoint one). */
  static MediaFragmentInjectors of(Fragment fragment) {
    // The cast fails with a ClassCastException if the fragment's generated component doesn't
    // implement this interface.
    return (MediaFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }

  default void injectLocationSharingFragment(LocationSharingFragment f) {
    SingletonC c = fragmentC().singletonC;
    LocationSharingFragment_MembersInjector.injectUrlMapProvider(f, c.timeline.urlMapProvider.get());
    LocationSharingFragment_MembersInjector.injectAvatarRenderer(f, c.timeline.avatarRenderer.get());
    LocationSharingFragment_MembersInjector.injectMatrixItemColorProvider(f, c.timeline.matrixItemColorProvider.get());
    LocationSharingFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
  }

  default void injectWidgetFragment(WidgetFragment f) {
    SingletonC c = fragmentC().singletonC;
    // A new WebviewPermissionUtils per fragment, built over the preferences instance read at
    // injection.
    WidgetFragment_MembersInjector.injectPermissionUtils(f, WebviewPermissionUtils_Factory.newInstance(c.common.vectorPreferences.get()));
    // Created directly rather than through a provider, so each widget fragment has its own
    // instance.
    WidgetFragment_MembersInjector.injectCheckWebViewPermissionsUseCase(f, new CheckWebViewPermissionsUseCase());
    WidgetFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
  }

  default void injectIncomingShareFragment(IncomingShareFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The controller is built new for each fragment from the room-summary item factory and string
    // provider, both read at this call.
    IncomingShareFragment_MembersInjector.injectIncomingShareController(f,
        IncomingShareController_Factory.newInstance(c.home.roomSummaryItemFactory.get(), c.common.stringProvider.get()));
    // Comes from MediaBindings, where it isn't cached, so each fragment gets its own
    // ShareIntentHandler.
    IncomingShareFragment_MembersInjector.injectShareIntentHandler(f, c.media.shareIntentHandler.get());
  }

  default void injectLiveLocationMapViewFragment(LiveLocationMapViewFragment f) {
    SingletonC c = fragmentC().singletonC;
    LiveLocationMapViewFragment_MembersInjector.injectUrlMapProvider(f, c.timeline.urlMapProvider.get());
    // A new bottom-sheet controller per fragment, given the avatar, date, string and clock
    // singletons resolved at this call.
    LiveLocationMapViewFragment_MembersInjector.injectBottomSheetController(f, LiveLocationBottomSheetController_Factory.newInstance(
        c.timeline.avatarRenderer.get(), c.timeline.vectorDateFormatter.get(), c.common.stringProvider.get(), c.common.clock.get()));
    LiveLocationMapViewFragment_MembersInjector.injectDimensionConverter(f, c.common.dimensionConverter.get());
  }

  default void injectCallDialPadBottomSheet(CallDialPadBottomSheet f) {
    // Only the locale is injected into the dial-pad sheet.
    CallDialPadBottomSheet_MembersInjector.injectVectorLocale(f, fragmentC().singletonC.common.vectorLocaleProvider.get());
  }

  default void injectLocationPreviewFragment(LocationPreviewFragment f) {
    SingletonC c = fragmentC().singletonC;
    LocationPreviewFragment_MembersInjector.injectUrlMapProvider(f, c.timeline.urlMapProvider.get());
    LocationPreviewFragment_MembersInjector.injectLocationPinProvider(f, c.timeline.locationPinProvider.get());
  }
}
