/*
 * Fills the errorFormatter field of a JoinReplacementRoomBottomSheet for Dagger: injectMembers
 * reads one ErrorFormatter from the provider per call and passes it to the static setter, which
 * writes the field directly.
 */
package im.vector.app.features.home.room.detail;

import error.ErrorFormatter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JoinReplacementRoomBottomSheet_MembersInjector implements MembersInjector<JoinReplacementRoomBottomSheet> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public JoinReplacementRoomBottomSheet_MembersInjector(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<JoinReplacementRoomBottomSheet> create(
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new JoinReplacementRoomBottomSheet_MembersInjector(errorFormatterProvider);
  }

  @Override
  public void injectMembers(JoinReplacementRoomBottomSheet instance) {
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  /**
   * Writes the field with no null check; being static, it also lets code that already holds an
   * ErrorFormatter set the field without a provider.
   */
  public static void injectErrorFormatter(JoinReplacementRoomBottomSheet instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
