/*
 * Fills the messageActionsEpoxyController field of a MessageActionsBottomSheet that already
 * exists, instead of constructing the sheet. injectMembers obtains a controller from the provider
 * and hands it to the static injectMessageActionsEpoxyController, which assigns the field
 * directly.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageActionsBottomSheet_MembersInjector implements MembersInjector<MessageActionsBottomSheet> {
  private final Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    // The sheet's field stays unset until this runs, and a fresh value is taken from the provider
    // on each injection.
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionsEpoxyControllerProvider);
  }

  public static void injectMessageActionsEpoxyController(MessageActionsBottomSheet instance,
      MessageActionsEpoxyController messageActionsEpoxyController) {
    // This is a plain field write, so the field must be visible from this class's package and must
    // not be private.
    instance.messageActionsEpoxyController = messageActionsEpoxyController;
  }
}
