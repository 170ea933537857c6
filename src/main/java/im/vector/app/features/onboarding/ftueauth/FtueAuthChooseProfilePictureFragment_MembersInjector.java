/*
 * Sets two fields on an FtueAuthChooseProfilePictureFragment that already exists. injectMembers
 * pulls one value from each stored provider and hands each to its own static inject method, which
 * writes the matching field. create() and the constructor only store the providers. No value is
 * checked for null on the way through.
 */
package im.vector.app.features.onboarding.ftueauth;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import dialogs.GalleryOrCameraHelperFactory;

import dagger.MembersInjector;

public final class FtueAuthChooseProfilePictureFragment_MembersInjector 
		implements MembersInjector<FtueAuthChooseProfilePictureFragment> {
			public FtueAuthChooseProfilePictureFragment_MembersInjector(Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
                                                              Provider<AvatarRenderer> avatarRendererProvider) {
				this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
				this.avatarRendererProvider = avatarRendererProvider;
			}

			@Override
			public void injectMembers(FtueAuthChooseProfilePictureFragment instance) {injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
injectAvatarRenderer(instance, avatarRendererProvider.get());
}

			/**
			 * Returns the MembersInjector interface type, so callers depend only on injectMembers
			 * and not on this concrete class.
			 */
			public static MembersInjector<FtueAuthChooseProfilePictureFragment> create(Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
                                                                                    Provider<AvatarRenderer> avatarRendererProvider) {
				return new FtueAuthChooseProfilePictureFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider,
                                                                             avatarRendererProvider);
			}

		/**
		 * Can be called on its own to set just this field, with no injector or provider needed.
		 * Its field name differs from the type name GalleryOrCameraHelperFactory.
		 */
		public static void injectGalleryOrCameraDialogHelperFactory(FtueAuthChooseProfilePictureFragment instance, GalleryOrCameraHelperFactory galleryOrCameraDialogHelperFactory) {
			instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
		}

		/**
		 * Writes the renderer straight into the fragment's field, so that field must be visible
		 * from this package.
		 */
		public static void injectAvatarRenderer(FtueAuthChooseProfilePictureFragment instance, AvatarRenderer avatarRenderer) {
			instance.avatarRenderer = avatarRenderer;
		}

	/**
	 * Each provider is stored without a null check. A null one surfaces as a NullPointerException
	 * only once injectMembers runs.
	 */
	private final Provider<GalleryOrCameraHelperFactory> galleryOrCameraDialogHelperFactoryProvider;
	private final Provider<AvatarRenderer> avatarRendererProvider;



}
