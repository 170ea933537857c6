/*
 * Fills the homeServerLocalConfig field of a SelectWalletActivity with an AppConfig. injectMembers
 * gets a value from the provider on each call and passes it to the static injectActivity, whose
 * second parameter holds the config despite its name.
 */
package app.wallet;

import com.calbenex.app.features.walletconnect.SelectWalletActivity;

import app.settings.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWalletActivityMembersInjector implements MembersInjector<SelectWalletActivity> {
  private final Provider<AppConfig> homeServerLocalConfigProvider;

  public SelectWalletActivityMembersInjector(Provider<AppConfig> homeServerLocalConfigProvider) {
    this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
  }

  @Override
  public void injectMembers(SelectWalletActivity instance) {
    injectActivity(instance, homeServerLocalConfigProvider.get());
  }

  public static void injectActivity(SelectWalletActivity instance, AppConfig activity) {
    instance.homeServerLocalConfig = activity;
  }
}
