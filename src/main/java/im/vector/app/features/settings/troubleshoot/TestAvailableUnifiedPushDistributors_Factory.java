/*
 * Supplies TestAvailableUnifiedPushDistributors instances, each built from a UnifiedPushHelper, a
 * StringProvider and an FcmHelper. The three providers are kept from construction. get fetches one
 * value from each, in that order, and hands them to newInstance, the sole call site of the
 * constructor. create is a static equivalent of the constructor.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import pushers.FcmHelper;

import im.vector.app.core.pushers.UnifiedPushHelper;

import javax.inject.Provider;

import resources.StringProvider;

public final class TestAvailableUnifiedPushDistributors_Factory implements Factory<TestAvailableUnifiedPushDistributors> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  public TestAvailableUnifiedPushDistributors_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider, Provider<FcmHelper> fcmHelperProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
    this.fcmHelperProvider = fcmHelperProvider;
  }

  @Override
  public TestAvailableUnifiedPushDistributors get() {
    // No instance is cached here: two calls yield two distinct objects, though the dependencies
    // inside them may be shared if the providers return the same values.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get(), fcmHelperProvider.get());
  }

  public static TestAvailableUnifiedPushDistributors_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider, Provider<FcmHelper> fcmHelperProvider) {
    return new TestAvailableUnifiedPushDistributors_Factory(unifiedPushHelperProvider, stringProvider, fcmHelperProvider);
  }

  public static TestAvailableUnifiedPushDistributors newInstance(
      UnifiedPushHelper unifiedPushHelper, StringProvider stringProvider, FcmHelper fcmHelper) {
    return new TestAvailableUnifiedPushDistributors(unifiedPushHelper, stringProvider, fcmHelper);
  }
}
