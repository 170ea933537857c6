package im.vector.app.core.di;

import app.core.ViewModelServices;
import org.gallarel.android.sdk.api.session.Session2;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

/**
 * What the home's screens that Hilt does not inject (the pages of the home's pager) and the view
 * models' factories read from the application's graph; SingletonC implements it.
 */
public interface HomeEntryPoints extends ViewModelServices {

  private SingletonC singletonC() {
    return (SingletonC) this;
  }

  @Override
  default UiStateRepository uiStateRepository() {
    return singletonC().core.uiStateRepository.get();
  }

  default AvatarRenderer avatarRenderer() {
    return singletonC().home.avatarRenderer.get();
  }

  default Navigator navigator() {
    return singletonC().core.navigator.get();
  }

  default VectorFeatures vectorFeatures() {
    return singletonC().common.vectorFeatures.get();
  }

  default VectorPreferences vectorPreferences() {
    return singletonC().common.vectorPreferences.get();
  }

  default PermalinkFactory permalinkFactory() {
    return singletonC().core.permalinkFactory.get();
  }

  /** The open session; the home's screens are shown only while one is open. */
  default Session2 session() {
    return (Session2) singletonC().common.activeSessionHolder.get().getActiveSession();
  }
}
