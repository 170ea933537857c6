/*
 * Adapts MessageActionsViewModel_Factory to the view model's Factory interface.
 * create(initialState) forwards the state to the delegate's get(), which resolves the injected
 * dependencies and builds the view model.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MessageActionsViewModel_Factory_Impl implements MessageActionsViewModel.Factory {
  private final MessageActionsViewModel_Factory delegateFactory;

  public MessageActionsViewModel_Factory_Impl(MessageActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageActionsViewModel create(MessageActionState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<MessageActionsViewModel.Factory> create(
      MessageActionsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps the single adapter in a Provider that returns that same adapter every
    // time.
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }
}
