/*
 * Gives an FtueAuthWaitForEmailFragment its themeProvider field. injectMembers calls get() on the
 * stored Provider<ThemeProvider> and hands the result to injectThemeProvider, which assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.themes.ThemeProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthWaitForEmailFragment_MembersInjector 
		implements MembersInjector<FtueAuthWaitForEmailFragment> {
			public FtueAuthWaitForEmailFragment_MembersInjector(Provider<ThemeProvider> themeProvider) {
				this.themeProvider = themeProvider;
			}

			@Override
			public void injectMembers(FtueAuthWaitForEmailFragment instance) {injectThemeProvider(instance, themeProvider.get());}

			public static MembersInjector<FtueAuthWaitForEmailFragment> create(Provider<ThemeProvider> themeProvider) {
				return new FtueAuthWaitForEmailFragment_MembersInjector(themeProvider);
			}

		public static void injectThemeProvider(FtueAuthWaitForEmailFragment instance, ThemeProvider themeProvider) {
			// Receives the ThemeProvider value itself, so it can be used by hand without any
			// injection Provider.
			instance.themeProvider = themeProvider;
		}

	/**
	 * Final and set once in the constructor. A null value only fails when injectMembers runs.
	 */
	private final Provider<ThemeProvider> themeProvider;



}
