/*
 * Performs field injection on an existing MigrateRoomBottomSheet: injectMembers resolves an
 * ErrorFormatter from its provider and writes it into the sheet's errorFormatter field through
 * injectErrorFormatter.
 */
package im.vector.app.features.home.room.detail.upgrade;

import javax.inject.Provider;

import dagger.MembersInjector;

import error.ErrorFormatter;

public final class MigrateRoomBottomSheet_MembersInjector implements MembersInjector<MigrateRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public MigrateRoomBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<MigrateRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new MigrateRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  @Override
  public void injectMembers(MigrateRoomBottomSheet instance) {
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectErrorFormatter(MigrateRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    // The write is a direct field assignment, so the field must be reachable from this package,
    // and it holds a value only after injectMembers or this method has run on the instance.
    instance.errorFormatter = errorFormatter;
  }
}
