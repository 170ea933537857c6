/*
 * Sets three fields on an FtueAuthSplashFragment that already exists: preferences, features and
 * build metadata. injectMembers pulls one value from each stored provider and passes it to a
 * matching static inject method that assigns the field. The constructor and create() only store
 * the providers, without null checks.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.BuildMeta;

import dagger.MembersInjector;

public final class FtueAuthSplashFragment_MembersInjector 
		implements MembersInjector<FtueAuthSplashFragment> {
			public FtueAuthSplashFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider,
                                                Provider<VectorFeatures> vectorFeaturesProvider,
                                                Provider<BuildMeta> buildMetaProvider) {
				this.vectorPreferencesProvider = vectorPreferencesProvider;
				this.vectorFeaturesProvider = vectorFeaturesProvider;
				this.buildMetaProvider = buildMetaProvider;
			}

			@Override
			public void injectMembers(FtueAuthSplashFragment instance) {injectVectorPreferences(instance, vectorPreferencesProvider.get());
injectVectorFeatures(instance, vectorFeaturesProvider.get());
injectBuildMeta(instance, buildMetaProvider.get());
}

			/**
			 * Forwards its three providers unchanged to the constructor. The argument order must
			 * match the constructor's.
			 */
			public static MembersInjector<FtueAuthSplashFragment> create(Provider<VectorPreferences> vectorPreferencesProvider,
                                                                      Provider<VectorFeatures> vectorFeaturesProvider,
                                                                      Provider<BuildMeta> buildMetaProvider) {
				return new FtueAuthSplashFragment_MembersInjector(vectorPreferencesProvider,
                                                               vectorFeaturesProvider,
                                                               buildMetaProvider);
			}

		/**
		 * Sets one field directly. Calling it again simply overwrites the previous value.
		 */
		public static void injectVectorPreferences(FtueAuthSplashFragment instance, VectorPreferences vectorPreferences) {
			instance.vectorPreferences = vectorPreferences;
		}

		/**
		 * Writes into the fragment's vectorFeatures field, which must be visible from this
		 * package.
		 */
		public static void injectVectorFeatures(FtueAuthSplashFragment instance, VectorFeatures vectorFeatures) {
			instance.vectorFeatures = vectorFeatures;
		}

		/**
		 * Usable by itself to supply build metadata without building an injector.
		 */
		public static void injectBuildMeta(FtueAuthSplashFragment instance, BuildMeta buildMeta) {
			instance.buildMeta = buildMeta;
		}

	/**
	 * Final providers, each assigned once in the constructor and queried again on every
	 * injectMembers call.
	 */
	private final Provider<VectorPreferences> vectorPreferencesProvider;
	private final Provider<VectorFeatures> vectorFeaturesProvider;
	private final Provider<BuildMeta> buildMetaProvider;



}
