/*
 * Creates OnboardingVariantFactory objects from a feature-flag provider and an orientation-locker
 * provider. get resolves both and forwards them to newInstance. create only stores the two
 * providers in a new factory, so no dependency is touched until get runs.
 */
package im.vector.app.features.onboarding;

import screen.OrientationLocker;

import dagger.internal.Factory;

import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

public final class OnboardingVariantFactory_Factory implements Factory<OnboardingVariantFactory> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<OrientationLocker> orientationLockerProvider;

  public OnboardingVariantFactory_Factory(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public OnboardingVariantFactory get() {
    // Each call yields a new OnboardingVariantFactory, even if the two providers return the same
    // objects every time.
    return newInstance(vectorFeaturesProvider.get(), orientationLockerProvider.get());
  }

  public static OnboardingVariantFactory_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    return new OnboardingVariantFactory_Factory(vectorFeaturesProvider, orientationLockerProvider);
  }

  public static OnboardingVariantFactory newInstance(VectorFeatures vectorFeatures,
      OrientationLocker orientationLocker) {
    return new OnboardingVariantFactory(vectorFeatures, orientationLocker);
  }
}
