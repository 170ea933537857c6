package app.wallet;

import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet;

import error.ErrorFormatter;

import dagger.MembersInjector;

public final class EditUserNameBottomSheetMembersInjector implements MembersInjector<EditUserNameBottomSheet> {
  /**
   * Writes the field directly from another package, so the errorFormatter field must stay public.
   */
  public static void injectSheet(EditUserNameBottomSheet instance, ErrorFormatter sheet) {
    instance.errorFormatter = sheet;
  }
}
