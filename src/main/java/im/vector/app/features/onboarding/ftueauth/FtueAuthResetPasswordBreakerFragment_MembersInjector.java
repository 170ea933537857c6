/*
 * Gives an FtueAuthResetPasswordBreakerFragment its themeProvider field. injectMembers calls get()
 * on the stored Provider<ThemeProvider> and passes the resulting ThemeProvider to
 * injectThemeProvider, which assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.themes.ThemeProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthResetPasswordBreakerFragment_MembersInjector 
		implements MembersInjector<FtueAuthResetPasswordBreakerFragment> {
			public FtueAuthResetPasswordBreakerFragment_MembersInjector(Provider<ThemeProvider> themeProvider) {
				this.themeProvider = themeProvider;
			}

			@Override
			public void injectMembers(FtueAuthResetPasswordBreakerFragment instance) {injectThemeProvider(instance, themeProvider.get());}

			public static MembersInjector<FtueAuthResetPasswordBreakerFragment> create(Provider<ThemeProvider> themeProvider) {
				return new FtueAuthResetPasswordBreakerFragment_MembersInjector(themeProvider);
			}

		public static void injectThemeProvider(FtueAuthResetPasswordBreakerFragment instance, ThemeProvider themeProvider) {
			// The parameter is the ThemeProvider value itself, not the injection Provider, despite
			// sharing the name.
			instance.themeProvider = themeProvider;
		}

	/**
	 * Typed Provider<ThemeProvider>, so it holds a source of theme providers rather than a
	 * ThemeProvider itself.
	 */
	private final Provider<ThemeProvider> themeProvider;



}
