/*
 * Fills the errorFormatter field of an EditUserNameBottomSheet. injectMembers asks the provider
 * for a value on each call and hands it to the static injectSheet, which callers can also use
 * directly with a value they already hold.
 */
package app.wallet;

import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet;

import error.ErrorFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserNameBottomSheetMembersInjector implements MembersInjector<EditUserNameBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public EditUserNameBottomSheetMembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public void injectMembers(EditUserNameBottomSheet instance) {
    injectSheet(instance, errorFormatterProvider.get());
  }

  /**
   * Writes the field directly from another package, so the errorFormatter field must stay public.
   */
  public static void injectSheet(EditUserNameBottomSheet instance, ErrorFormatter sheet) {
    instance.errorFormatter = sheet;
  }
}
