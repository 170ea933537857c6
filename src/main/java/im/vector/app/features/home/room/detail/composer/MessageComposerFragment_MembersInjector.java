/*
 * Fills seven fields of an already constructed MessageComposerFragment from Providers.
 * injectMembers resolves each Provider once, in a fixed order, and passes the value to a static
 * setter that assigns the fragment's field directly, so those fields must be reachable from this
 * package. The static setters can also be called alone to set a single field with a value obtained
 * elsewhere. Nothing is null-checked or cached: each injectMembers call fetches values from the
 * Providers again and overwrites whatever the fields held.
 */
package im.vector.app.features.home.room.detail.composer;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.AutoCompleter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.BuildMeta;

import org.gallarel.android.sdk.api.session.Session;

import dagger.MembersInjector;

/**
 * Keeps only the seven Providers. The fragment is passed per call, so one injector can fill any
 * number of fragment instances.
 */
public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the Providers without calling them; resolution waits until injectMembers.
   */
  public MessageComposerFragment_MembersInjector(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider) {
    this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<MessageComposerFragment>, so callers depend only
   * on that interface.
   */
  public static MembersInjector<MessageComposerFragment> create(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider) {
    return new MessageComposerFragment_MembersInjector(autoCompleterFactoryProvider, avatarRendererProvider, shareIntentHandlerProvider, vectorPreferencesProvider, vectorFeaturesProvider, buildMetaProvider, sessionProvider);
  }

  /**
   * Fields are assigned in the order below, autoCompleterFactory first and session last. If a
   * Provider throws partway, the fields before it are already set and the rest keep their previous
   * values.
   */
  public void injectMembers(MessageComposerFragment instance) {
    injectAutoCompleterFactory(instance, autoCompleterFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the field as given, so the fragment receives the factory object itself rather than an
   * AutoCompleter.
   */
  public static void injectAutoCompleterFactory(MessageComposerFragment instance,
      AutoCompleter.Factory autoCompleterFactory) {
    instance.autoCompleterFactory = autoCompleterFactory;
  }

  public static void injectAvatarRenderer(MessageComposerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectShareIntentHandler(MessageComposerFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectVectorPreferences(MessageComposerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectVectorFeatures(MessageComposerFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectBuildMeta(MessageComposerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  /**
   * Assigns the Session with no check; a null argument leaves the field null.
   */
  public static void injectSession(MessageComposerFragment instance, Session session) {
    instance.session = session;
  }
}
