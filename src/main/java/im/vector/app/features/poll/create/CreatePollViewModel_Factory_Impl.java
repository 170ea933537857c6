/*
 * Adapts CreatePollViewModel_Factory to the CreatePollViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get(initialState).
 */
package im.vector.app.features.poll.create;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreatePollViewModel_Factory_Impl implements CreatePollViewModel.Factory {
  private final CreatePollViewModel_Factory delegateFactory;

  public CreatePollViewModel_Factory_Impl(CreatePollViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatePollViewModel create(CreatePollViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CreatePollViewModel.Factory> create(
      CreatePollViewModel_Factory delegateFactory) {
    // InstanceFactory makes the returned Provider hand out this one adapter on every get().
    return InstanceFactory.create(new CreatePollViewModel_Factory_Impl(delegateFactory));
  }
}
