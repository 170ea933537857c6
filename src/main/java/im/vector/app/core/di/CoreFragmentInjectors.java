/*
 * Default methods that inject the app core's fragments; each overrides one of the extended
 * _GeneratedInjector interfaces and reaches the singletons through the fragment component's
 * SingletonC. Code that holds only a Fragment gets this interface with of(fragment).
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment_GeneratedInjector;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInFragment_MembersInjector;

/** Injects the fragments of the app core; FragmentC implements it. */
public interface CoreFragmentInjectors extends AnalyticsOptInFragment_GeneratedInjector,
    im.vector.app.features.settings.devtools.AccountDataFragment_GeneratedInjector,
    im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_GeneratedInjector {

  /**
   * The fragment component that implements this interface; every inject method goes through its
   * singletonC.
   */
  FragmentC fragmentC();

  /** The injectors of a fragment of the app core, from the component of its activity (an @AndroidEntryPoint one). */
  static CoreFragmentInjectors of(Fragment fragment) {
    // FragmentComponentManager returns the component built for this fragment; the cast holds only
    // when that component implements this interface.
    return (CoreFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }

  @Override
  default void injectAnalyticsOptInFragment(AnalyticsOptInFragment f) {
    FragmentC c = fragmentC();
    // The same memoized AnalyticsConfig the rest of the app uses.
    AnalyticsOptInFragment_MembersInjector.injectAnalyticsConfig(f, c.singletonC.core.analyticsConfig.get());
  }

  @Override
  default void injectAccountDataFragment(im.vector.app.features.settings.devtools.AccountDataFragment f) {
    SingletonC c = fragmentC().singletonC;
    // Builds a new epoxy controller for each injected fragment, on the shared string provider.
    im.vector.app.features.settings.devtools.AccountDataFragment_MembersInjector.injectEpoxyController(f,
        im.vector.app.features.settings.devtools.AccountDataEpoxyController_Factory.newInstance(c.common.stringProvider.get()));
    im.vector.app.features.settings.devtools.AccountDataFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
  }

  @Override
  default void injectRoomWidgetPermissionBottomSheet(im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet f) {
    // The avatar renderer comes from the home part, not from the core bindings.
    im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_MembersInjector.injectAvatarRenderer(f,
        fragmentC().singletonC.home.avatarRenderer.get());
  }
}
