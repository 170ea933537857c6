/*
 * Holds the application-wide object graph: the constructor builds fifteen bindings objects, and
 * each gets this instance so it can reach the others. inject fills the application's fields from
 * those bindings. The builder methods hand out child builders that keep a reference back here.
 * viewModelFactories asks every bindings class to register its view model factories and merges
 * them into one map on its first call, then returns that same map.
 */
package im.vector.app.core.di;

import android.app.Application;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.di.VectorAppInjector;
import app.di.VectorApplicationInjector;
import app.di.VectorCoordinator;
import app.sdk.MatrixInstance;
import im.vector.app.AutoRageShaker;
import im.vector.app.VectorApplication;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's object graph, written by hand where Hilt would have generated it. It lives as
 * long as the application; each part of the app keeps its singletons in its own bindings class,
 * created here, and the activity, fragment, view and service components reach them through it.
 */
public final class SingletonC implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    app.flags.FragmentContextFixFlag.FlagEntryPoint,
    CoreReceiverInjectors,
    MavericksEntryPoint,
    HomeEntryPoints,
    VectorAppInjector {

  /**
   * The application passed to the constructor; bindings read it through their reference to this
   * object, as SpacesBindings does for its Resources.
   */
  public final Application application;

  /** The shared classes most parts use. */
  public final CommonBindings common;

  /**
   * Each bindings field is assigned once in the constructor and holds the providers of one part of
   * the app; other bindings reach them through their own reference to this object.
   */
  public final SdkBindings sdk;

  public final CoreBindings core;

  public final UiBindings ui;

  public final HomeBindings home;

  public final TimelineBindings timeline;

  public final SettingsBindings settings;

  public final CryptoBindings crypto;

  public final OnboardingBindings onboarding;

  public final RoomsBindings rooms;

  public final RoomProfileBindings roomProfile;
  public final SpacesBindings spaces;

  public final MediaBindings media;

  public final LibsBindings libs;

  public final DevToolsBindings devTools;


  /**
   * Cache of the merged view model factories; it stays null until the first viewModelFactories
   * call fills it, and that method's lock guards it.
   */
  private Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> viewModelFactories;

  public SingletonC(Application application) {
    this.application = application;
    // Order matters: each bindings constructor runs while the fields below it are still null. It
    // may read bindings created above it directly, as SpacesBindings reads c.rooms.session2 and
    // rooms is built first. Later bindings must be reached only inside provider lambdas, which run
    // at a later get().
    this.common = new CommonBindings(this);
    this.sdk = new SdkBindings(this);
    this.core = new CoreBindings(this);
    this.ui = new UiBindings(this);
    this.home = new HomeBindings(this);
    this.timeline = new TimelineBindings(this);
    this.settings = new SettingsBindings(this);
    this.crypto = new CryptoBindings(this);
    this.onboarding = new OnboardingBindings(this);
    this.rooms = new RoomsBindings(this);
    this.roomProfile = new RoomProfileBindings(this);
    this.spaces = new SpacesBindings(this);
    this.media = new MediaBindings(this);
    this.libs = new LibsBindings(this);
    this.devTools = new DevToolsBindings(this);
  }

  /** Sets the application's fields, before its onCreate runs. */
  @Override
  public void inject(VectorApplication app) {
    // Each setter takes its object from a bindings provider; common.activeSessionHolder is read
    // here and again for the session provider, so both fields come from the same provider.
    VectorApplicationInjector.injectActiveSessionHolder(app, common.activeSessionHolder.get());
    // AutoRageShaker, VectorCoordinator and MatrixInstance are constructed here rather than taken
    // from a provider, so each call to inject makes new ones.
    VectorApplicationInjector.injectAutoRageShaker(app, new AutoRageShaker());
    VectorApplicationInjector.injectDisclaimerDialog(app, core.disclaimerDialog.get());
    VectorApplicationInjector.injectAppStateTracker(app, core.appStateTracker.get());
    VectorApplicationInjector.injectLogConfigurator(app, core.logConfigurator.get());
    VectorApplicationInjector.injectInvitesAcceptor(app, home.invitesAcceptor.get());
    VectorApplicationInjector.injectBuildMeta(app, common.buildMeta.get());
    VectorApplicationInjector.injectNotificationDrawerManager(app, core.notificationDrawerManager.get());
    VectorApplicationInjector.injectNotificationUtils(app, core.notificationUtils.get());
    VectorApplicationInjector.injectSessionProvider(app, common.activeSessionHolder.get());
    VectorApplicationInjector.injectPinLocker(app, crypto.pinLocker.get());
    VectorApplicationInjector.injectPopupAlertManager(app, core.popupAlertManager.get());
    VectorApplicationInjector.injectSpaceStateHandler(app, common.spaceStateHandler.get());
    VectorApplicationInjector.injectVectorInitializer(app, core.vectorInitializer.get());
    VectorApplicationInjector.injectVectorAnalytics(app, core.vectorAnalytics.get());
    VectorApplicationInjector.injectVectorConfiguration(app, core.vectorConfiguration.get());
    VectorApplicationInjector.injectVectorFileLogger(app, core.vectorFileLogger.get());
    VectorApplicationInjector.injectVectorLocale(app, settings.vectorLocale.get());
    VectorApplicationInjector.injectVectorPreferences(app, common.vectorPreferences.get());
    VectorApplicationInjector.injectVectorUncaughtExceptionHandler(app, core.vectorUncaughtExceptionHandler.get());
    VectorApplicationInjector.injectVersionProvider(app, core.versionProvider.get());
    VectorApplicationInjector.injectVectorCoordinator(app, new VectorCoordinator());
    VectorApplicationInjector.injectWebRtcCallManager(app, common.webRtcCallManager.get());
    VectorApplicationInjector.injectStartupTasks(app, core.startupTasks.get());
    // The MatrixInstance wraps whatever sdk.matrix2 returns at the moment inject runs.
    VectorApplicationInjector.injectMatrixInstance(app, new MatrixInstance(sdk.matrix2.get()));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder holding this graph, so every retained component it builds
    // reaches the same bindings; serviceComponentBuilder below works the same way for services.
    return new ActivityRetainedC.Builder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceC.Builder(this);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set: nothing in the graph contributes a value for this flag, so the code that reads
    // it falls back on its own default.
    return Collections.emptySet();
  }

  /** The same flag, as the settings' fragment bases (app.settings.hilt) read it. */
  @Override
  public Set<Boolean> getFlags() {
    return getDisableFragmentGetContextFix();
  }

  @Override
  public synchronized Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> viewModelFactories() {
    // The lock makes sure concurrent first callers don't each build a map; once the map is built,
    // later calls skip this block and return the cached map.
    if (viewModelFactories == null) {
      Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories = new HashMap<>();
      // Every bindings class puts its factories keyed by view model class. HashMap.put replaces an
      // existing key, so if two classes registered the same view model, the later one in this
      // order would win, and devTools comes last.
      common.registerViewModels(factories);
      sdk.registerViewModels(factories);
      core.registerViewModels(factories);
      ui.registerViewModels(factories);
      home.registerViewModels(factories);
      timeline.registerViewModels(factories);
      settings.registerViewModels(factories);
      crypto.registerViewModels(factories);
      onboarding.registerViewModels(factories);
      rooms.registerViewModels(factories);
      roomProfile.registerViewModels(factories);
      spaces.registerViewModels(factories);
      media.registerViewModels(factories);
      libs.registerViewModels(factories);
      devTools.registerViewModels(factories);
      // The cached map is wrapped read-only so that callers sharing it can't change it; a put on
      // it throws UnsupportedOperationException.
      viewModelFactories = Collections.unmodifiableMap(factories);
    }
    return viewModelFactories;
  }
}
