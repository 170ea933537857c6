/*
 * Adapts the module's KeyguardManager provider method to Dagger's Factory interface, passing a
 * Context from the injected provider to LockScreenModule.INSTANCE on every get().
 */
package im.vector.app.features.pin.lockscreen.di;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideKeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // The Context is resolved here at call time, not in the constructor, so building this factory
    // never resolves the Context binding. A null result from the module triggers
    // NullPointerException.
    return provideKeyguardManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideKeyguardManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideKeyguardManagerFactory(contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(Context context) {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideKeyguardManager(context));
  }
}
