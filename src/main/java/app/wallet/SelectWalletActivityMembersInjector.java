package app.wallet;

import com.calbenex.app.features.walletconnect.SelectWalletActivity;

import app.settings.AppConfig;

import dagger.MembersInjector;

public final class SelectWalletActivityMembersInjector implements MembersInjector<SelectWalletActivity> {
  /**
   * The AppConfig argument is stored in homeServerLocalConfig, which must stay public.
   */
  public static void injectActivity(SelectWalletActivity instance, AppConfig activity) {
    instance.homeServerLocalConfig = activity;
  }
}
