/*
 * Holds the providers that build the onboarding, login, re-auth and sign-out dependencies from the
 * shared SingletonC groups, and registers the Mavericks view-model factories of those screens.
 * Providers wrapped in DoubleCheck.provider run their lambda once and cache the result; the bare
 * lambdas and method references build a new object on every get(). The constructor only stores
 * lambdas, so nothing is built until someone calls get(). registerViewModels, by contrast, reads
 * the core, common and sdk groups of the SingletonC at once and must run after those are set.
 */
package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.calbenex.app.features.walletconnect.SelectWalletViewModel;

import app.wallet.SelectWalletViewState;
import app.settings.AppConfig;
import assets.AssetReader;
import dagger.internal.DoubleCheck;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;
import im.vector.app.features.DefaultVectorOverrides;
import im.vector.app.features.VectorOverrides;
import im.vector.app.features.login.HomeServerConnectionConfigFactory_Factory;
import im.vector.app.features.login.HomeServerConnectionConfigFactory;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.login.ReAuthHelper_Factory;
import im.vector.app.features.login.ReSignHelper;
import im.vector.app.features.login.ReSignHelper_Factory;
import im.vector.app.features.terms.ReviewTermsViewModel;
import im.vector.app.features.terms.ReviewTermsViewModel_Factory;
import im.vector.app.features.terms.ReviewTermsViewModel_Factory_Impl;
import im.vector.app.features.onboarding.OnboardingVariantFactory;
import im.vector.app.features.onboarding.OnboardingVariantFactory_Factory;
import im.vector.app.features.onboarding.DirectLoginUseCase;
import im.vector.app.features.onboarding.DirectLoginUseCase_Factory;
import im.vector.app.features.onboarding.OnboardingViewModel;
import im.vector.app.features.onboarding.OnboardingViewModel_Factory;
import im.vector.app.features.onboarding.OnboardingViewModel_Factory_Impl;
import im.vector.app.features.onboarding.RegistrationActionHandler;
import im.vector.app.features.onboarding.RegistrationActionHandler_Factory;
import im.vector.app.features.onboarding.RegistrationWizardActionDelegate;
import im.vector.app.features.onboarding.RegistrationWizardActionDelegate_Factory;
import im.vector.app.features.onboarding.StartAuthenticationFlowUseCase;
import im.vector.app.features.onboarding.StartAuthenticationFlowUseCase_Factory;
import im.vector.app.features.onboarding.UriFactory;
import im.vector.app.features.onboarding.UriFactory_Factory;
import im.vector.app.features.onboarding.UriFilenameResolver;
import im.vector.app.features.onboarding.UriFilenameResolver_Factory;
import providers.LocaleProvider;
import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.auth.PendingAuthHandler_Factory;
import im.vector.app.features.auth.ReAuthViewModel;
import im.vector.app.features.auth.ReAuthViewModel_Factory;
import im.vector.app.features.auth.ReAuthViewModel_Factory_Impl;
import im.vector.app.features.login.LoginViewModel;
import im.vector.app.features.login.LoginViewModel_Factory;
import im.vector.app.features.login.LoginViewModel_Factory_Impl;
import im.vector.app.features.login.qr.QrCodeLoginViewModel;
import im.vector.app.features.login.qr.QrCodeLoginViewModel_Factory;
import im.vector.app.features.login.qr.QrCodeLoginViewModel_Factory_Impl;
import im.vector.app.features.signout.soft.SoftLogoutViewModel;
import im.vector.app.features.signout.soft.SoftLogoutViewModel_Factory;
import im.vector.app.features.signout.soft.SoftLogoutViewModel_Factory_Impl;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.Session2;
import screen.OrientationLocker;

/** The singletons of onboarding, login and sign-out, created lazily: a provider's lambda runs at its first get(). */
public final class OnboardingBindings {

  /**
   * The app-wide component; every lambda here reads its groups when it runs, not when this object
   * is built.
   */
  private final SingletonC c;

  /**
   * DoubleCheck caches the first instance, so the onboarding and login view models that take
   * reAuthHelper share one helper.
   */
  public final Provider<ReAuthHelper> reAuthHelper = DoubleCheck.provider(ReAuthHelper_Factory::newInstance);

  public final Provider<ReSignHelper> reSignHelper = DoubleCheck.provider(ReSignHelper_Factory::newInstance);

  /**
   * A bare method reference, not cached: each get() returns a new config factory.
   */
  public final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactory = HomeServerConnectionConfigFactory_Factory::newInstance;

  public final Provider<VectorOverrides> vectorOverrides;

  /**
   * Also uncached, like orientationLocker and uriFactory below: a new instance per get().
   */
  public final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCase = ConfigureAndStartSessionUseCase::new;

  public final Provider<OrientationLocker> orientationLocker = OrientationLocker::new;

  public final Provider<OnboardingVariantFactory> onboardingVariantFactory;

  public final Provider<UriFactory> uriFactory = UriFactory_Factory::newInstance;

  public final Provider<UriFilenameResolver> uriFilenameResolver;

  public final Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCase;

  public final Provider<DirectLoginUseCase> directLoginUseCase;

  public final Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegate;

  public final Provider<RegistrationActionHandler> registrationActionHandler;

  public final Provider<AssetReader> assetReader;

  public final Provider<LocaleProvider> localeProvider;

  /**
   * Returns the library's process-wide PhoneNumberUtil at each get, so all phone parsers share
   * that one instance.
   */
  public final Provider<PhoneNumberUtil> phoneNumberUtil = PhoneNumberUtil::getInstance;

  public final Provider<PendingAuthHandler> pendingAuthHandler;

  /** The app's homeserver and sign-up settings (the settings' AppConfig, which the wallet login and sign-up read). */
  public final Provider<AppConfig> appConfig;

  OnboardingBindings(SingletonC c) {
    this.c = c;
    // appConfig and vectorOverrides are assigned before the lambdas below that read them, because
    // Java requires a final field to be definitely assigned before a lambda that reads it. The
    // AppConfig itself is built only at its first get().
    appConfig = DoubleCheck.provider(() -> new AppConfig(c.core.defaultSharedPreferences.get(), c.common.stringProvider.get(),
        c.common.buildMeta.get(), c.sdk.configStore.get(), c.core.analyticsConfig.get()));
    vectorOverrides = DoubleCheck.provider(() -> new DefaultVectorOverrides(c.core.defaultSharedPreferences.get()));
    // Not cached: each get builds a new resolver around the context from c.common.
    uriFilenameResolver = () -> UriFilenameResolver_Factory.newInstance(c.common.context.get());
    startAuthenticationFlowUseCase = () -> StartAuthenticationFlowUseCase_Factory.newInstance(c.sdk.authenticationService.get());
    // Reads uriFactory by field, so each direct-login use case also gets a new UriFactory.
    directLoginUseCase = () -> DirectLoginUseCase_Factory.newInstance(c.sdk.authenticationService.get(), c.common.stringProvider.get(), uriFactory.get());
    registrationWizardActionDelegate = () -> RegistrationWizardActionDelegate_Factory.newInstance(c.sdk.authenticationService.get());
    // Builds a new handler at each get, and through registrationWizardActionDelegate a new
    // delegate too; vectorOverrides and appConfig come back as their cached instances.
    registrationActionHandler = () -> RegistrationActionHandler_Factory.newInstance(
        registrationWizardActionDelegate.get(), c.sdk.authenticationService.get(), vectorOverrides.get(), c.common.vectorFeatures.get(), appConfig.get());
    // Cached: the captcha and web fragments share this one asset reader.
    assetReader = DoubleCheck.provider(() -> new AssetReader(c.common.context.get()));
    localeProvider = () -> new LocaleProvider(c.common.resources.get());
    onboardingVariantFactory = () -> OnboardingVariantFactory_Factory.newInstance(c.common.vectorFeatures.get(), orientationLocker.get());
    // Cached, so every holder shares one handler built on matrix2 and the active session holder.
    pendingAuthHandler = DoubleCheck.provider(() -> PendingAuthHandler_Factory.newInstance(c.sdk.matrix2.get(), c.common.activeSessionHolder.get()));
  }

  /** The signed-in session, as the view models of the signed-in screens take it. */
  private Session session() {
    // Looked up at each call, so a factory built at registration still reaches whichever session
    // is active when its view model is created.
    return c.common.activeSessionHolder.get().getActiveSession();
  }

  /**
   * Maps each view-model class to its assisted factory; a later put under the same key replaces
   * the earlier one. Most entries wrap a generated _Factory in its _Factory_Impl, whose create
   * returns a provider that get() unwraps into the factory object. The dependencies are passed as
   * providers, so they are resolved only when a view model is created.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(OnboardingViewModel.class, OnboardingViewModel_Factory_Impl.create(OnboardingViewModel_Factory.create(
        c.common.context, c.sdk.authenticationService, c.common.activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper,
        c.common.stringProvider, c.sdk.homeServerHistoryService, c.common.vectorFeatures, c.common.analyticsTracker, uriFilenameResolver,
        directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, c.common.sdkInt,
        configureAndStartSessionUseCase, c.common.buildMeta, appConfig)).get());
    // A hand-written factory: the lambda calls get() on each dependency every time a wallet view
    // model is created, using the initial state it is handed.
    factories.put(SelectWalletViewModel.class, (MavericksAssistedViewModelFactory<SelectWalletViewModel, SelectWalletViewState>) initialState ->
        new SelectWalletViewModel(initialState, c.sdk.authenticationService.get(), c.common.context.get(), c.common.analyticsTracker.get(),
            c.common.activeSessionHolder.get(), configureAndStartSessionUseCase.get(), reSignHelper.get(), c.common.vectorPreferences.get()));
    factories.put(LoginViewModel.class, LoginViewModel_Factory_Impl.create(LoginViewModel_Factory.create(
        c.common.context, c.sdk.authenticationService, c.common.activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper,
        c.common.stringProvider, c.sdk.homeServerHistoryService, configureAndStartSessionUseCase, appConfig)).get());
    factories.put(QrCodeLoginViewModel.class, QrCodeLoginViewModel_Factory_Impl.create(QrCodeLoginViewModel_Factory.create(
        c.sdk.authenticationService, c.common.activeSessionHolder, configureAndStartSessionUseCase)).get());
    // The cast runs when the view model asks for its session, so the active session must be a
    // Session2 at that moment.
    factories.put(ReAuthViewModel.class, ReAuthViewModel_Factory_Impl.create(ReAuthViewModel_Factory.create(
        () -> (Session2) session(), c.sdk.matrix2)).get());
    factories.put(SoftLogoutViewModel.class, SoftLogoutViewModel_Factory_Impl.create(SoftLogoutViewModel_Factory.create(
        this::session, c.common.activeSessionHolder, c.sdk.authenticationService)).get());
    // The terms screen needs only the session, read afresh at each get.
    factories.put(ReviewTermsViewModel.class, ReviewTermsViewModel_Factory_Impl.create(ReviewTermsViewModel_Factory.create(this::session)).get());
    factories.put(ServerBackupStatusViewModel.class, ServerBackupStatusViewModel_Factory_Impl.create(ServerBackupStatusViewModel_Factory.create(
        () -> session(), c.core.defaultSharedPreferences)).get());
  }
}
