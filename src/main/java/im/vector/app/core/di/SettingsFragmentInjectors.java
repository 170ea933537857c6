package im.vector.app.core.di;

import app.settings.inject.SettingsVoiceVideoComponent;
import app.settings.inject.VoiceVideoFragmentInjector;
import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;
import im.vector.app.features.settings.VectorSettingsBaseFragment;

/** Injects the fragments of settings and personal center (P08); FragmentC implements it. */
public interface SettingsFragmentInjectors extends
    SettingsVoiceVideoComponent {

  FragmentC fragmentC();

  /** Sets the fields of the settings screens' base, before the screen's own. */
  default void injectSettingsBase(VectorSettingsBaseFragment f) {
    SingletonC c = fragmentC().singletonC;
    f.analyticsTracker = c.common.analyticsTracker.get();
    f.errorFormatter = c.common.errorFormatter.get();
  }

  @Override
  default void injectVoiceVideoFragment(NewSettingsVoiceVideoFragment f) {
    injectSettingsBase(f);
    VoiceVideoFragmentInjector.injectDependency(f, fragmentC().singletonC.settings.ringtoneUtils.get());
  }
}
