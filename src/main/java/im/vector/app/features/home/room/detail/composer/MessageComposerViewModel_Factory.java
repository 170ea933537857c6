/*
 * Builds MessageComposerViewModel objects that need a MessageComposerViewState supplied at call
 * time plus nine dependencies drawn from Providers. get(initialState) resolves each Provider once,
 * in constructor order, and passes the results with the state to newInstance, which invokes the
 * MessageComposerViewModel constructor. The class is not itself a Provider.
 * MessageComposerViewModel_Factory_Impl adapts it to MessageComposerViewModel.Factory, and callers
 * obtain view models through that adapter.
 */
package im.vector.app.features.home.room.detail.composer;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.command.CommandParser;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper;

import javax.inject.Provider;

import resources.StringProvider;

import vibration.VibrateUseCase;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageComposerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  /**
   * Holds a Provider<StringProvider> despite lacking the Provider suffix, so get() is needed to
   * reach the StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CommandParser> commandParserProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  /**
   * Can be filled by an AudioMessageHelper_Factory, because that class implements
   * Factory<AudioMessageHelper>. In that case each get builds a new helper, so each view model
   * gets its own unless the Provider is scoped.
   */
  private final Provider<AudioMessageHelper> audioMessageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  private final Provider<VibrateUseCase> vibrateUseCaseProvider;

  /**
   * Stores the nine Providers without resolving them; nulls are not checked until get dereferences
   * them.
   */
  public MessageComposerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.commandParserProvider = commandParserProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.audioMessageHelperProvider = audioMessageHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
    this.vibrateUseCaseProvider = vibrateUseCaseProvider;
  }

  /**
   * Same parameters in the same order as the constructor. The nine Provider types all differ, so
   * swapped arguments fail to compile.
   */
  public static MessageComposerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    return new MessageComposerViewModel_Factory(sessionProvider, stringProvider, vectorPreferencesProvider, commandParserProvider, rainbowGeneratorProvider, audioMessageHelperProvider, analyticsTrackerProvider, voiceBroadcastHelperProvider, vibrateUseCaseProvider);
  }

  /**
   * Needs no Providers: it takes resolved values positionally, with initialState first, and calls
   * the view model's constructor directly.
   */
  public static MessageComposerViewModel newInstance(MessageComposerViewState initialState,
      Session session, StringProvider stringProvider, VectorPreferences vectorPreferences,
      CommandParser commandParser, RainbowGenerator rainbowGenerator,
      AudioMessageHelper audioMessageHelper, AnalyticsTracker analyticsTracker,
      VoiceBroadcastHelper voiceBroadcastHelper, VibrateUseCase vibrateUseCase) {
    return new MessageComposerViewModel(initialState, session, stringProvider, vectorPreferences, commandParser, rainbowGenerator, audioMessageHelper, analyticsTracker, voiceBroadcastHelper, vibrateUseCase);
  }

  /**
   * One call makes nine Provider.get() calls and produces one new view model. If a Provider
   * throws, the later Providers are skipped and nothing is built.
   */
  public MessageComposerViewModel get(MessageComposerViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), commandParserProvider.get(), rainbowGeneratorProvider.get(), audioMessageHelperProvider.get(), analyticsTrackerProvider.get(), voiceBroadcastHelperProvider.get(), vibrateUseCaseProvider.get());
  }
}
