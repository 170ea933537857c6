/*
 * Sets the captchaWebview field of an FtueAuthLegacyStyleCaptchaFragment that already exists.
 * injectMembers asks the stored provider for a CaptchaWebview and hands it to the static
 * injectCaptchaWebview, which writes the field.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthLegacyStyleCaptchaFragment_MembersInjector 
		implements MembersInjector<FtueAuthLegacyStyleCaptchaFragment> {
			public FtueAuthLegacyStyleCaptchaFragment_MembersInjector(Provider<CaptchaWebview> captchaWebviewProvider) {
				this.captchaWebviewProvider = captchaWebviewProvider;
			}

			@Override
			public void injectMembers(FtueAuthLegacyStyleCaptchaFragment instance) {injectCaptchaWebview(instance, captchaWebviewProvider.get());}

			public static MembersInjector<FtueAuthLegacyStyleCaptchaFragment> create(Provider<CaptchaWebview> captchaWebviewProvider) {
				return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(captchaWebviewProvider);
			}

		public static void injectCaptchaWebview(FtueAuthLegacyStyleCaptchaFragment instance, CaptchaWebview captchaWebview) {
			// A direct assignment, so the fragment's captchaWebview field must be reachable from
			// this package.
			instance.captchaWebview = captchaWebview;
		}

	/**
	 * Stored without a null check in the constructor; a null value only fails once injectMembers
	 * calls get() on it.
	 */
	private final Provider<CaptchaWebview> captchaWebviewProvider;



}
