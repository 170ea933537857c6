/*
 * Gives an FtueAuthCombinedRegisterFragment its homeServerLocalConfig field. injectMembers fetches
 * an AppConfig from the stored provider and passes it to injectHomeServerLocalConfig, which
 * assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import app.settings.AppConfig;

import dagger.MembersInjector;

public final class FtueAuthCombinedRegisterFragment_MembersInjector 
		implements MembersInjector<FtueAuthCombinedRegisterFragment> {
			public FtueAuthCombinedRegisterFragment_MembersInjector(Provider<AppConfig> homeServerLocalConfigProvider) {
				this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
			}

			@Override
			public void injectMembers(FtueAuthCombinedRegisterFragment instance) {injectHomeServerLocalConfig(instance, homeServerLocalConfigProvider.get());}

			public static MembersInjector<FtueAuthCombinedRegisterFragment> create(Provider<AppConfig> homeServerLocalConfigProvider) {
				return new FtueAuthCombinedRegisterFragment_MembersInjector(homeServerLocalConfigProvider);
			}

		public static void injectHomeServerLocalConfig(FtueAuthCombinedRegisterFragment instance, AppConfig homeServerLocalConfig) {
			// The target field is typed AppConfig even though its name refers to a home server
			// config.
			instance.homeServerLocalConfig = homeServerLocalConfig;
		}

	private final Provider<AppConfig> homeServerLocalConfigProvider;



}
