package im.vector.app.features.pin.lockscreen.di;

import android.app.KeyguardManager;
import android.content.Context;

import gp.d_2;
import gp.f_2;

import javax.inject.Provider;

/**
 * Builds a KeyguardManager from the injected Context. The Context is resolved when get runs, not
 * when the factory is constructed.
 */
public final class LockScreenModule_ProvideKeyguardManagerFactory implements d_2<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideKeyguardManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideKeyguardManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideKeyguardManagerFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It skips the provider.
   */
  public static KeyguardManager provideKeyguardManager(Context context) {
    return f_2.e(LockScreenModule.INSTANCE.provideKeyguardManager(context));
  }
}
