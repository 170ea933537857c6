/*
 * Sets the injected fields of the onboarding, login, terms and sign-out fragments, plus the
 * wallet's edit-user-name sheet. injectOnboardingFragment takes a plain Fragment and tests it
 * against each known type in a fixed order. The first type that matches decides which fields are
 * set, and a fragment matching none is left untouched. Shared values come from the SingletonC
 * reached through fragmentC(), while small helpers such as controllers, validators and parsers are
 * built fresh for each fragment.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet;

import app.wallet.EditUserNameBottomSheetComponent;
import app.wallet.EditUserNameBottomSheetMembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.LoginErrorParser_Factory;
import im.vector.app.features.onboarding.ftueauth.LoginFieldsValidation_Factory;
import im.vector.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.SplashCarouselController_Factory;
import im.vector.app.features.onboarding.ftueauth.SplashCarouselStateFactory_Factory;
import im.vector.app.features.terms.ReviewTermsFragment;
import im.vector.app.features.terms.ReviewTermsFragment_MembersInjector;
import im.vector.app.features.terms.TermsController_Factory;
import im.vector.app.features.onboarding.ftueauth.CaptchaWebview_Factory;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.FtueAuthWebFragment;
import im.vector.app.features.onboarding.ftueauth.FtueAuthWebFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.PhoneNumberParser_Factory;
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment;
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment_MembersInjector;
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment;
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment_MembersInjector;
import im.vector.app.features.login.terms.PolicyController_Factory;
import im.vector.app.features.login.LoginCaptchaFragment;
import im.vector.app.features.login.LoginCaptchaFragment_MembersInjector;
import im.vector.app.features.login.LoginServerUrlFormFragment;
import im.vector.app.features.login.LoginServerUrlFormFragment_MembersInjector;
import im.vector.app.features.login.LoginSplashFragment;
import im.vector.app.features.login.LoginSplashFragment_MembersInjector;
import im.vector.app.features.login.LoginWebFragment;
import im.vector.app.features.login.LoginWebFragment_MembersInjector;
import im.vector.app.features.login.terms.LoginTermsFragment;
import im.vector.app.features.login.terms.LoginTermsFragment_MembersInjector;
import im.vector.app.features.signout.soft.SoftLogoutController_Factory;
import im.vector.app.features.signout.soft.SoftLogoutFragment;
import im.vector.app.features.signout.soft.SoftLogoutFragment_MembersInjector;

/**
 * Injects the fragments of onboarding, login and sign-out; FragmentC implements it. These
 * fragments have no generated Hilt base: their base class calls {@link #injectOnboardingFragment}
 * once attached.
 */
public interface OnboardingFragmentInjectors extends EditUserNameBottomSheetComponent {

  /**
   * Implemented by the component; both default methods read their singletons from its singletonC.
   */
  FragmentC fragmentC();

  @Override
  default void injectEditUserNameSheet(EditUserNameBottomSheet sheet) {
    // The sheet gets the common error formatter, the same provider the login error parser and the
    // terms and soft-logout controllers below use.
    EditUserNameBottomSheetMembersInjector.injectSheet(sheet, fragmentC().singletonC.common.errorFormatter.get());
  }

  /**
   * Callers may pass any fragment: the instanceof chain ends without an else, so an unknown type
   * gets no fields and raises no error. Because the branches are else-if, only the first match
   * runs. A fragment extending two listed types would get only the earlier branch's fields, so a
   * new type must go before any listed type it extends.
   */
  default void injectOnboardingFragment(Fragment f) {
    // Read once so every branch uses the same singleton component.
    SingletonC s = fragmentC().singletonC;
    if (f instanceof FtueAuthSplashFragment) {
      FtueAuthSplashFragment x = (FtueAuthSplashFragment) f;
      // The plain splash gets preferences, feature flags and build info, but no carousel helpers.
      FtueAuthSplashFragment_MembersInjector.injectVectorPreferences(x, s.common.vectorPreferences.get());
      FtueAuthSplashFragment_MembersInjector.injectVectorFeatures(x, s.common.vectorFeatures.get());
      FtueAuthSplashFragment_MembersInjector.injectBuildMeta(x, s.common.buildMeta.get());
    } else if (f instanceof FtueAuthSplashCarouselFragment) {
      FtueAuthSplashCarouselFragment x = (FtueAuthSplashCarouselFragment) f;
      FtueAuthSplashCarouselFragment_MembersInjector.injectVectorPreferences(x, s.common.vectorPreferences.get());
      FtueAuthSplashCarouselFragment_MembersInjector.injectVectorFeatures(x, s.common.vectorFeatures.get());
      // newInstance builds a new controller for each fragment, so two carousel screens never share
      // one.
      FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselController(x, SplashCarouselController_Factory.newInstance());
      // The state factory is built here from context, strings, the locale provider and the theme
      // provider; the locale provider makes a new LocaleProvider at each get.
      FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselStateFactory(x, SplashCarouselStateFactory_Factory.newInstance(
          s.common.context.get(), s.common.stringProvider.get(), s.onboarding.localeProvider.get(), s.core.themeProvider.get()));
      FtueAuthSplashCarouselFragment_MembersInjector.injectBuildMeta(x, s.common.buildMeta.get());
    } else if (f instanceof FtueAuthUseCaseFragment) {
      FtueAuthUseCaseFragment x = (FtueAuthUseCaseFragment) f;
      // The use-case screen gets the theme provider and feature flags, but no preferences.
      FtueAuthUseCaseFragment_MembersInjector.injectThemeProvider(x, s.core.themeProvider.get());
      FtueAuthUseCaseFragment_MembersInjector.injectVectorFeatures(x, s.common.vectorFeatures.get());
    } else if (f instanceof FtueAuthServerUrlFormFragment) {
      // Both server-URL forms, this one and LoginServerUrlFormFragment, need only build info.
      FtueAuthServerUrlFormFragment_MembersInjector.injectBuildMeta((FtueAuthServerUrlFormFragment) f, s.common.buildMeta.get());
    } else if (f instanceof FtueAuthCombinedLoginFragment) {
      FtueAuthCombinedLoginFragment x = (FtueAuthCombinedLoginFragment) f;
      // Validation and error parsing are both new per fragment and built on the common string
      // provider; the parser also uses the error formatter.
      FtueAuthCombinedLoginFragment_MembersInjector.injectLoginFieldsValidation(x, LoginFieldsValidation_Factory.newInstance(s.common.stringProvider.get()));
      FtueAuthCombinedLoginFragment_MembersInjector.injectLoginErrorParser(x, LoginErrorParser_Factory.newInstance(s.common.errorFormatter.get(), s.common.stringProvider.get()));
      FtueAuthCombinedLoginFragment_MembersInjector.injectVectorFeatures(x, s.common.vectorFeatures.get());
    } else if (f instanceof FtueAuthCombinedRegisterFragment) {
      // The register form reads the shared, cached AppConfig as its home-server local config.
      FtueAuthCombinedRegisterFragment_MembersInjector.injectHomeServerLocalConfig((FtueAuthCombinedRegisterFragment) f, s.onboarding.appConfig.get());
    } else if (f instanceof FtueAuthCaptchaFragment) {
      // A new CaptchaWebview per fragment, but every one wraps the single cached AssetReader; the
      // legacy-style captcha below is wired the same way.
      FtueAuthCaptchaFragment_MembersInjector.injectCaptchaWebview((FtueAuthCaptchaFragment) f, CaptchaWebview_Factory.newInstance(s.onboarding.assetReader.get()));
    } else if (f instanceof FtueAuthLegacyStyleCaptchaFragment) {
      FtueAuthLegacyStyleCaptchaFragment_MembersInjector.injectCaptchaWebview((FtueAuthLegacyStyleCaptchaFragment) f, CaptchaWebview_Factory.newInstance(s.onboarding.assetReader.get()));
    } else if (f instanceof FtueAuthTermsFragment) {
      // Both FTUE terms fragments get a new PolicyController, which takes no arguments.
      FtueAuthTermsFragment_MembersInjector.injectPolicyController((FtueAuthTermsFragment) f, PolicyController_Factory.newInstance());
    } else if (f instanceof FtueAuthLegacyStyleTermsFragment) {
      FtueAuthLegacyStyleTermsFragment_MembersInjector.injectPolicyController((FtueAuthLegacyStyleTermsFragment) f, PolicyController_Factory.newInstance());
    } else if (f instanceof FtueAuthPhoneEntryFragment) {
      // The parser wraps the phone library's shared PhoneNumberUtil, fetched through getInstance
      // on each get.
      FtueAuthPhoneEntryFragment_MembersInjector.injectPhoneNumberParser((FtueAuthPhoneEntryFragment) f, PhoneNumberParser_Factory.newInstance(s.onboarding.phoneNumberUtil.get()));
    } else if (f instanceof FtueAuthWaitForEmailFragment) {
      // The wait-for-email and reset-password screens need only the theme provider.
      FtueAuthWaitForEmailFragment_MembersInjector.injectThemeProvider((FtueAuthWaitForEmailFragment) f, s.core.themeProvider.get());
    } else if (f instanceof FtueAuthResetPasswordBreakerFragment) {
      FtueAuthResetPasswordBreakerFragment_MembersInjector.injectThemeProvider((FtueAuthResetPasswordBreakerFragment) f, s.core.themeProvider.get());
    } else if (f instanceof FtueAuthWebFragment) {
      // The web fragments take the AssetReader itself, not a CaptchaWebview built on it.
      FtueAuthWebFragment_MembersInjector.injectAssetReader((FtueAuthWebFragment) f, s.onboarding.assetReader.get());
    } else if (f instanceof LoginSplashFragment) {
      // The older login splash gets preferences and build info but, unlike the FTUE splash, no
      // feature flags.
      LoginSplashFragment_MembersInjector.injectVectorPreferences((LoginSplashFragment) f, s.common.vectorPreferences.get());
      LoginSplashFragment_MembersInjector.injectBuildMeta((LoginSplashFragment) f, s.common.buildMeta.get());
    } else if (f instanceof LoginServerUrlFormFragment) {
      LoginServerUrlFormFragment_MembersInjector.injectBuildMeta((LoginServerUrlFormFragment) f, s.common.buildMeta.get());
    } else if (f instanceof LoginCaptchaFragment) {
      // Unlike the FTUE captcha fragments, the login captcha takes the AssetReader itself rather
      // than a CaptchaWebview built on it.
      LoginCaptchaFragment_MembersInjector.injectAssetReader((LoginCaptchaFragment) f, s.onboarding.assetReader.get());
    } else if (f instanceof LoginWebFragment) {
      LoginWebFragment_MembersInjector.injectAssetReader((LoginWebFragment) f, s.onboarding.assetReader.get());
    } else if (f instanceof LoginTermsFragment) {
      // Same wiring as the FTUE terms fragments: a fresh PolicyController.
      LoginTermsFragment_MembersInjector.injectPolicyController((LoginTermsFragment) f, PolicyController_Factory.newInstance());
    } else if (f instanceof FtueAuthChooseProfilePictureFragment) {
      FtueAuthChooseProfilePictureFragment x = (FtueAuthChooseProfilePictureFragment) f;
      // The helper factory comes from the libs group and the avatar renderer from the home group,
      // so both must be set on SingletonC before this fragment is attached.
      FtueAuthChooseProfilePictureFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(x, s.libs.galleryOrCameraHelperFactory.get());
      FtueAuthChooseProfilePictureFragment_MembersInjector.injectAvatarRenderer(x, s.home.avatarRenderer.get());
    } else if (f instanceof ReviewTermsFragment) {
      // The terms controller formats its errors with the common error formatter.
      ReviewTermsFragment_MembersInjector.injectTermsController((ReviewTermsFragment) f, TermsController_Factory.newInstance(s.common.errorFormatter.get()));
    } else if (f instanceof SoftLogoutFragment) {
      // A new soft-logout controller per fragment, built from the string provider and the error
      // formatter.
      SoftLogoutFragment_MembersInjector.injectSoftLogoutController((SoftLogoutFragment) f,
          SoftLogoutController_Factory.newInstance(s.common.stringProvider.get(), s.common.errorFormatter.get()));
    }
  }
}
