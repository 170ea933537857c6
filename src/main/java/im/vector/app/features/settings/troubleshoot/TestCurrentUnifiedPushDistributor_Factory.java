/*
 * Produces a new TestCurrentUnifiedPushDistributor on every get from a UnifiedPushHelper and a
 * StringProvider. The two providers are held for the factory's lifetime and queried again on each
 * call. newInstance lets other code build the object from ready values without going through
 * providers.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import im.vector.app.core.pushers.UnifiedPushHelper;

import javax.inject.Provider;

import resources.StringProvider;

public final class TestCurrentUnifiedPushDistributor_Factory implements Factory<TestCurrentUnifiedPushDistributor> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public TestCurrentUnifiedPushDistributor_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestCurrentUnifiedPushDistributor get() {
    // The helper is passed first, in the same order as the constructor's parameters.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get());
  }

  public static TestCurrentUnifiedPushDistributor_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new TestCurrentUnifiedPushDistributor_Factory(unifiedPushHelperProvider, stringProvider);
  }

  public static TestCurrentUnifiedPushDistributor newInstance(UnifiedPushHelper unifiedPushHelper,
      StringProvider stringProvider) {
    return new TestCurrentUnifiedPushDistributor(unifiedPushHelper, stringProvider);
  }
}
