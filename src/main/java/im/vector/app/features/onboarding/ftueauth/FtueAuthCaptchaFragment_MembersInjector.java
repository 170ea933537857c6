/*
 * Fills the captchaWebview field of an FtueAuthCaptchaFragment that already exists. injectMembers
 * asks the stored provider for a CaptchaWebview and passes it to the static injectCaptchaWebview,
 * which assigns the field.
 */
package im.vector.app.features.onboarding.ftueauth;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FtueAuthCaptchaFragment_MembersInjector 
		implements MembersInjector<FtueAuthCaptchaFragment> {
			public FtueAuthCaptchaFragment_MembersInjector(Provider<CaptchaWebview> captchaWebviewProvider) {
				this.captchaWebviewProvider = captchaWebviewProvider;
			}

			@Override
			public void injectMembers(FtueAuthCaptchaFragment instance) {injectCaptchaWebview(instance, captchaWebviewProvider.get());}

			public static MembersInjector<FtueAuthCaptchaFragment> create(Provider<CaptchaWebview> captchaWebviewProvider) {
				return new FtueAuthCaptchaFragment_MembersInjector(captchaWebviewProvider);
			}

		public static void injectCaptchaWebview(FtueAuthCaptchaFragment instance, CaptchaWebview captchaWebview) {
			// Plain field assignment, which only compiles if the fragment's field is not private.
			instance.captchaWebview = captchaWebview;
		}

	/**
	 * Final and set only in the constructor; its place after the methods does not change that.
	 */
	private final Provider<CaptchaWebview> captchaWebviewProvider;



}
