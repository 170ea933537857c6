/*
 * Sets five fields on an FtueAuthSplashCarouselFragment that already exists: preferences,
 * features, carousel controller, carousel state factory and build metadata. The constructor and
 * create() only store one provider per field. injectMembers fetches a value from each provider in
 * turn and passes it to a matching static inject method that writes the field. No step checks for
 * null, and no field is read back here. The fragment therefore sees all five values only after
 * injectMembers returns normally.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.BuildMeta;

import dagger.MembersInjector;

public final class FtueAuthSplashCarouselFragment_MembersInjector 
		implements MembersInjector<FtueAuthSplashCarouselFragment> {
			/**
			 * Parameter order matters for callers. It must match create() and the order of the
			 * provider fields, although the distinct generic types let the compiler catch most
			 * swaps.
			 */
			public FtueAuthSplashCarouselFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider,
                                                        Provider<VectorFeatures> vectorFeaturesProvider,
                                                        Provider<SplashCarouselController> carouselControllerProvider,
                                                        Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
                                                        Provider<BuildMeta> buildMetaProvider) {
				this.vectorPreferencesProvider = vectorPreferencesProvider;
				this.vectorFeaturesProvider = vectorFeaturesProvider;
				this.carouselControllerProvider = carouselControllerProvider;
				this.carouselStateFactoryProvider = carouselStateFactoryProvider;
				this.buildMetaProvider = buildMetaProvider;
			}

			@Override
			public void injectMembers(FtueAuthSplashCarouselFragment instance) {injectVectorPreferences(instance, vectorPreferencesProvider.get());
injectVectorFeatures(instance, vectorFeaturesProvider.get());
injectCarouselController(instance, carouselControllerProvider.get());
injectCarouselStateFactory(instance, carouselStateFactoryProvider.get());
injectBuildMeta(instance, buildMetaProvider.get());
}

			/**
			 * Static builder that just forwards the five providers to the constructor in the same
			 * order. It returns the interface type so callers need only injectMembers.
			 */
			public static MembersInjector<FtueAuthSplashCarouselFragment> create(Provider<VectorPreferences> vectorPreferencesProvider,
                                                                              Provider<VectorFeatures> vectorFeaturesProvider,
                                                                              Provider<SplashCarouselController> carouselControllerProvider,
                                                                              Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
                                                                              Provider<BuildMeta> buildMetaProvider) {
				return new FtueAuthSplashCarouselFragment_MembersInjector(vectorPreferencesProvider,
                                                                       vectorFeaturesProvider,
                                                                       carouselControllerProvider,
                                                                       carouselStateFactoryProvider,
                                                                       buildMetaProvider);
			}

		/**
		 * Like the other four inject methods, this can be called on its own to set one dependency
		 * without an injector.
		 */
		public static void injectVectorPreferences(FtueAuthSplashCarouselFragment instance, VectorPreferences vectorPreferences) {
			instance.vectorPreferences = vectorPreferences;
		}

		public static void injectVectorFeatures(FtueAuthSplashCarouselFragment instance, VectorFeatures vectorFeatures) {
			instance.vectorFeatures = vectorFeatures;
		}

		/**
		 * The carousel controller and state factory are injected as separate fields. Setting one
		 * by hand does not set the other.
		 */
		public static void injectCarouselController(FtueAuthSplashCarouselFragment instance, SplashCarouselController carouselController) {
			instance.carouselController = carouselController;
		}

		public static void injectCarouselStateFactory(FtueAuthSplashCarouselFragment instance, SplashCarouselStateFactory carouselStateFactory) {
			instance.carouselStateFactory = carouselStateFactory;
		}

		/**
		 * Plain assignment into the fragment, so buildMeta must not be private.
		 */
		public static void injectBuildMeta(FtueAuthSplashCarouselFragment instance, BuildMeta buildMeta) {
			instance.buildMeta = buildMeta;
		}

	/**
	 * All five provider fields are final and assigned exactly once in the constructor. Their
	 * position below the methods has no effect on that.
	 */
	private final Provider<VectorPreferences> vectorPreferencesProvider;
	private final Provider<VectorFeatures> vectorFeaturesProvider;
	private final Provider<SplashCarouselController> carouselControllerProvider;
	private final Provider<SplashCarouselStateFactory> carouselStateFactoryProvider;
	private final Provider<BuildMeta> buildMetaProvider;



}
