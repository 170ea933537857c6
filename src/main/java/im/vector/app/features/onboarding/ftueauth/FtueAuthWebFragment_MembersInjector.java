/*
 * Gives an FtueAuthWebFragment its assetReader field. injectMembers fetches an AssetReader from
 * the stored provider and passes it to the static injectAssetReader, which assigns it.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import assets.AssetReader;

import dagger.MembersInjector;

public final class FtueAuthWebFragment_MembersInjector 
		implements MembersInjector<FtueAuthWebFragment> {
			public FtueAuthWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
				this.assetReaderProvider = assetReaderProvider;
			}

			@Override
			public void injectMembers(FtueAuthWebFragment instance) {injectAssetReader(instance, assetReaderProvider.get());}

			public static MembersInjector<FtueAuthWebFragment> create(Provider<AssetReader> assetReaderProvider) {
				return new FtueAuthWebFragment_MembersInjector(assetReaderProvider);
			}

		public static void injectAssetReader(FtueAuthWebFragment instance, AssetReader assetReader) {
			// A plain assignment that requires the fragment's assetReader field to be visible from
			// this package.
			instance.assetReader = assetReader;
		}

	/**
	 * Stored without a null check in the constructor and declared after the methods, which does
	 * not affect its single assignment.
	 */
	private final Provider<AssetReader> assetReaderProvider;



}
