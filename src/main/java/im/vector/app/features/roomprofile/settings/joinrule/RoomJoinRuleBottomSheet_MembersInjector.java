/*
 * Fills in the injected members of a RoomJoinRuleBottomSheet. injectMembers sets the shared
 * RecyclerView view pool through SharedViewPoolMembersInjector, then the RoomJoinRuleController.
 * Both providers are read on every call, and injectController assigns the field directly, which
 * requires the field to be visible in this package.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.bottomsheet.epoxy.SharedViewPoolMembersInjector;

import dagger.MembersInjector;

public final class RoomJoinRuleBottomSheet_MembersInjector implements MembersInjector<RoomJoinRuleBottomSheet> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomJoinRuleController> controllerProvider;

  public RoomJoinRuleBottomSheet_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomJoinRuleController> controllerProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomJoinRuleBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomJoinRuleController> controllerProvider) {
    return new RoomJoinRuleBottomSheet_MembersInjector(sharedViewPoolProvider, controllerProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleBottomSheet instance) {
    SharedViewPoolMembersInjector.injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(RoomJoinRuleBottomSheet instance,
      RoomJoinRuleController controller) {
    // No check is made: whatever the provider returned is stored as is.
    instance.controller = controller;
  }
}
