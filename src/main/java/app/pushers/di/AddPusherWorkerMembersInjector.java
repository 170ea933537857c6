/*
 * Fills the injectedDependency field of an AddPusherWorker created elsewhere, drawing a
 * PushWorkerDependency from the provider each time injectMembers runs.
 */
package app.pushers.di;

import javax.inject.Provider;

import dagger.MembersInjector;
import org.gallarel.android.sdk.internal.session.pushers.AddPusherWorker;

public final class AddPusherWorkerMembersInjector implements MembersInjector<AddPusherWorker> {
  private final Provider<PushWorkerDependency> injectedDependencyProvider;

  public AddPusherWorkerMembersInjector(Provider<PushWorkerDependency> injectedDependencyProvider) {
    this.injectedDependencyProvider = injectedDependencyProvider;
  }

  @Override
  public void injectMembers(AddPusherWorker instance) {
    injectInjectedDependency(instance, injectedDependencyProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this class. The static form
   * lets callers inject a value they already hold.
   */
  public static void injectInjectedDependency(AddPusherWorker instance,
      PushWorkerDependency injectedDependency) {
    instance.injectedDependency = injectedDependency;
  }
}
