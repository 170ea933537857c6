/*
 * Dagger Factory that builds a VoiceRecorderProvider from an Android Context, a VectorFeatures
 * object and an SdkInt. The constructor only stores the three providers. get() reads them in that
 * order and passes the values to newInstance, which calls the constructor, so every get() returns
 * a new VoiceRecorderProvider.
 */
package im.vector.app.features.voice;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

import sdk.SdkInt;

public final class VoiceRecorderProvider_Factory implements Factory<VoiceRecorderProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<SdkInt> buildVersionSdkIntProvider;

  public VoiceRecorderProvider_Factory(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    this.contextProvider = contextProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  @Override
  public VoiceRecorderProvider get() {
    // The constructor does no null checks, so a null provider throws a NullPointerException only
    // when this line runs, not when the factory is built.
    return newInstance(contextProvider.get(), vectorFeaturesProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static VoiceRecorderProvider_Factory create(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    return new VoiceRecorderProvider_Factory(contextProvider, vectorFeaturesProvider, buildVersionSdkIntProvider);
  }

  public static VoiceRecorderProvider newInstance(Context context, VectorFeatures vectorFeatures,
      SdkInt buildVersionSdkInt) {
    return new VoiceRecorderProvider(context, vectorFeatures, buildVersionSdkInt);
  }
}
