/*
 * Holds providers of the common singletons, all wired in the constructor from the SingletonC that
 * owns this object. Most are wrapped in DoubleCheck.provider, which creates the object on the
 * first get() and returns that same instance afterwards. context, resources, vectorFeatures,
 * analyticsTracker and debugReceiver are plain lambdas, evaluated at every get(). The lambdas read
 * the other groups (c.sdk, c.core, c.crypto) only when called, so those groups only have to exist
 * by the first get(), not while this constructor runs.
 */
package im.vector.app.core.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import error.DefaultErrorFormatter;
import error.ErrorFormatter;
import app.di.SpaceStateHandler;
import callbacks.ContextLifecycle;
import im.vector.app.core.debug.DebugReceiver;
import im.vector.app.features.call.webrtc.VoipConfig;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.call.webrtc.WebRtcCallManager_Factory;
import im.vector.app.features.DefaultVectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import resources.BuildMeta;
import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;
import sdk.DefaultSdkInt;
import sdk.SdkInt;
import time.Clock;
import time.DefaultClock;
import utils.DimensionConverter;

/** The singletons of the shared classes that most parts use. */
public final class CommonBindings {

  private final SingletonC c;

  /**
   * Returns the application itself, so this context is never tied to an activity.
   */
  public final Provider<Context> context;

  public final Provider<Resources> resources;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ColorProvider> colorProvider;

  public final Provider<DrawableProvider> drawableProvider;

  public final Provider<DimensionConverter> dimensionConverter;

  public final Provider<Clock> clock;

  public final Provider<SdkInt> sdkInt;

  public final Provider<BuildMeta> buildMeta;

  public final Provider<ErrorFormatter> errorFormatter;

  public final Provider<VectorPreferences> vectorPreferences;

  public final Provider<FontScalePreferences> fontScalePreferences;

  public final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public final Provider<VectorFeatures> vectorFeatures;

  /** The flags that vectorFeatures hands out: the build's defaults, which a test may replace before a screen reads them. */
  public VectorFeatures features = new DefaultVectorFeatures();

  public final Provider<SessionListener> sessionListener;

  /** The session the SDK opened for the signed-in user. */
  public final Provider<ActiveSessionHolder> activeSessionHolder;

  /** The analytics, as the tracker the screens report to. */
  public final Provider<AnalyticsTracker> analyticsTracker;

  /** The debug receiver of each activity (a new one each). */
  public final Provider<ContextLifecycle> debugReceiver;

  /** The space selected on the home screen, which the room lists follow. */
  public final Provider<SpaceStateHandler> spaceStateHandler;

  /** The calls (a stand-in: WebRTC's engine is not served). */
  public final Provider<WebRtcCallManager> webRtcCallManager;

  CommonBindings(SingletonC c) {
    this.c = c;
    context = () -> c.application;
    resources = () -> c.application.getResources();
    // DoubleCheck builds the object once, on the first get(), under double-checked locking, and
    // caches it for every later call.
    stringProvider = DoubleCheck.provider(() -> new StringProvider(resources.get()));
    colorProvider = DoubleCheck.provider(() -> new ColorProvider(context.get()));
    drawableProvider = DoubleCheck.provider(() -> new DrawableProvider(context.get()));
    dimensionConverter = DoubleCheck.provider(() -> new DimensionConverter(resources.get()));
    clock = DoubleCheck.provider(DefaultClock::new);
    sdkInt = DoubleCheck.provider(DefaultSdkInt::new);
    buildMeta = DoubleCheck.provider(this::buildMeta);
    errorFormatter = DoubleCheck.provider(() -> new DefaultErrorFormatter(resources.get()));
    vectorPreferences = DoubleCheck.provider(() -> new VectorPreferences(context.get()));
    fontScalePreferences = DoubleCheck.provider(() -> new FontScalePreferences(context.get()));
    vectorLocaleProvider = DoubleCheck.provider(() -> new VectorLocaleProvider(context.get()));
    // Read at every get(). A replacement features object is seen by later lookups, but not by
    // objects that already received the old one.
    vectorFeatures = () -> features;
    // Not cached here: each get() asks the core group's vectorAnalytics provider.
    analyticsTracker = () -> c.core.vectorAnalytics.get();
    sessionListener = DoubleCheck.provider(SessionListener::new);
    // The verification and key-request handlers are passed as providers. The crypto group's
    // objects are therefore built only when the holder first calls get() on them, in saveSession
    // or clearActiveSession.
    activeSessionHolder = DoubleCheck.provider(() -> new ActiveSessionHolder(
        c.sdk.matrix.get(), c.core.sessionDataSource.get(), sessionListener.get(), c.core.pushRuleTriggerListener.get(),
        () -> c.crypto.incomingVerificationRequestHandler.get(), () -> c.crypto.keyRequestHandler.get()));
    // Not wrapped in DoubleCheck, so each activity gets its own receiver, which it registers and
    // unregisters with its own context.
    debugReceiver = () -> new DebugReceiver(buildMeta.get());
    // Shares the cached session holder, so the space state and the activities see the same
    // session.
    spaceStateHandler = DoubleCheck.provider(() -> new SpaceStateHandler(activeSessionHolder.get()));
    webRtcCallManager = DoubleCheck.provider(() -> WebRtcCallManager_Factory.newInstance(context.get(),
        c.core.sessionDataSource.get(), analyticsTracker.get(), c.core.unifiedPushHelper.get(), new VoipConfig()));
  }

  /**
   * Reads the version name and code from the package manager and the debug flag from
   * ApplicationInfo.flags.
   */
  private BuildMeta buildMeta() {
    Context context = c.application;
    ApplicationInfo info = context.getApplicationInfo();
    String versionName = "";
    long versionCode = 0;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
      versionCode = packageInfo.getLongVersionCode();
    } catch (PackageManager.NameNotFoundException ignored) {
      // An app always finds itself; the defaults stay otherwise.
    }
    // Example: a debuggable build whose versionName is null yields isDebug true and an empty
    // version name. If the package lookup fails, the version name stays empty and the code stays
    // 0.
    return new BuildMeta(
        (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0,
        context.getPackageName(),
        context.getString(com.calbenex.app.R.string.app_name),
        versionName,
        versionCode,
        Build.VERSION.SDK_INT);
  }

  /**
   * Adds no factories and leaves the map unchanged.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
