/*
 * Supplies an InviteRoomSpaceChooserBottomSheet with its ActiveSessionHolder by writing the
 * sheet's field directly. injectMembers takes a value from the provider on every call and passes
 * it to the static injectActiveSessionHolder, which can also be called directly with an existing
 * holder.
 */
package im.vector.app.features.spaces;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InviteRoomSpaceChooserBottomSheet_MembersInjector implements MembersInjector<InviteRoomSpaceChooserBottomSheet> {
   private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

   public InviteRoomSpaceChooserBottomSheet_MembersInjector(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
      this.activeSessionHolderProvider = activeSessionHolderProvider;
   }

   public static MembersInjector<InviteRoomSpaceChooserBottomSheet> create(Provider<ActiveSessionHolder> provider) {
      return new InviteRoomSpaceChooserBottomSheet_MembersInjector(provider);
   }

   public static void injectActiveSessionHolder(InviteRoomSpaceChooserBottomSheet sheet, ActiveSessionHolder activeSessionHolder) {
      sheet.activeSessionHolder = activeSessionHolder;
   }

   public void injectMembers(InviteRoomSpaceChooserBottomSheet sheet) {
      // The provider is read at injection time, not when the injector is built, so the provider
      // decides whether instances are shared.
      injectActiveSessionHolder(sheet, this.activeSessionHolderProvider.get());
   }
}
