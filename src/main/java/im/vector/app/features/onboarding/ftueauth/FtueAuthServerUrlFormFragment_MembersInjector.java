/*
 * Gives an FtueAuthServerUrlFormFragment its buildMeta field. injectMembers fetches a BuildMeta
 * from the stored provider and passes it to the static injectBuildMeta, which assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import resources.BuildMeta;

import dagger.MembersInjector;

public final class FtueAuthServerUrlFormFragment_MembersInjector 
		implements MembersInjector<FtueAuthServerUrlFormFragment> {
			public FtueAuthServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
				this.buildMetaProvider = buildMetaProvider;
			}

			@Override
			public void injectMembers(FtueAuthServerUrlFormFragment instance) {injectBuildMeta(instance, buildMetaProvider.get());}

			public static MembersInjector<FtueAuthServerUrlFormFragment> create(Provider<BuildMeta> buildMetaProvider) {
				return new FtueAuthServerUrlFormFragment_MembersInjector(buildMetaProvider);
			}

		public static void injectBuildMeta(FtueAuthServerUrlFormFragment instance, BuildMeta buildMeta) {
			// A direct field write, so the fragment's buildMeta field must be visible from this
			// package.
			instance.buildMeta = buildMeta;
		}

	/**
	 * No null check when stored. A null provider shows up only as a NullPointerException inside
	 * injectMembers.
	 */
	private final Provider<BuildMeta> buildMetaProvider;



}
