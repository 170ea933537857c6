/*
 * Sets two fields on an FtueAuthUseCaseFragment that already exists. injectMembers fetches a
 * ThemeProvider and a VectorFeatures from the stored providers and passes each to its own static
 * inject method, which assigns the field.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.themes.ThemeProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthUseCaseFragment_MembersInjector 
		implements MembersInjector<FtueAuthUseCaseFragment> {
			public FtueAuthUseCaseFragment_MembersInjector(Provider<ThemeProvider> themeProvider,
                                                 Provider<VectorFeatures> vectorFeaturesProvider) {
				this.themeProvider = themeProvider;
				this.vectorFeaturesProvider = vectorFeaturesProvider;
			}

			@Override
			public void injectMembers(FtueAuthUseCaseFragment instance) {injectThemeProvider(instance, themeProvider.get());
injectVectorFeatures(instance, vectorFeaturesProvider.get());
}

			public static MembersInjector<FtueAuthUseCaseFragment> create(Provider<ThemeProvider> themeProvider,
                                                                       Provider<VectorFeatures> vectorFeaturesProvider) {
				return new FtueAuthUseCaseFragment_MembersInjector(themeProvider,
                                                                vectorFeaturesProvider);
			}

		/**
		 * The parameter is the ThemeProvider object; the injector field of the same name is the
		 * Provider that produced it.
		 */
		public static void injectThemeProvider(FtueAuthUseCaseFragment instance, ThemeProvider themeProvider) {
			instance.themeProvider = themeProvider;
		}

		/**
		 * A direct write, so the fragment's vectorFeatures field cannot be private.
		 */
		public static void injectVectorFeatures(FtueAuthUseCaseFragment instance, VectorFeatures vectorFeatures) {
			instance.vectorFeatures = vectorFeatures;
		}

	/**
	 * Holds a Provider<ThemeProvider>, a source of theme providers, despite the name suggesting a
	 * ThemeProvider itself.
	 */
	private final Provider<ThemeProvider> themeProvider;
	private final Provider<VectorFeatures> vectorFeaturesProvider;



}
