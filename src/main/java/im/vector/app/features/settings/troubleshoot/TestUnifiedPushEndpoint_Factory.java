/*
 * Yields a new TestUnifiedPushEndpoint on every get, built from a StringProvider and a
 * UnifiedPushHelper read from providers at that moment. newInstance holds the constructor call,
 * and create is a static equivalent of the constructor.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import im.vector.app.core.pushers.UnifiedPushHelper;

import javax.inject.Provider;

import resources.StringProvider;

public final class TestUnifiedPushEndpoint_Factory implements Factory<TestUnifiedPushEndpoint> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public TestUnifiedPushEndpoint_Factory(Provider<StringProvider> stringProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.stringProvider = stringProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  @Override
  public TestUnifiedPushEndpoint get() {
    // Strings come before the helper here, the reverse of TestUnifiedPushGateway_Factory, so the
    // two factories do not share an argument order.
    return newInstance(stringProvider.get(), unifiedPushHelperProvider.get());
  }

  public static TestUnifiedPushEndpoint_Factory create(Provider<StringProvider> stringProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new TestUnifiedPushEndpoint_Factory(stringProvider, unifiedPushHelperProvider);
  }

  public static TestUnifiedPushEndpoint newInstance(StringProvider stringProvider,
      UnifiedPushHelper unifiedPushHelper) {
    return new TestUnifiedPushEndpoint(stringProvider, unifiedPushHelper);
  }
}
