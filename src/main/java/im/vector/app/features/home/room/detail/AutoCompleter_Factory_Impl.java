/*
 * Adapts AutoCompleter_Factory to the AutoCompleter.Factory interface: create passes its text and
 * thread flag unchanged to the wrapped factory's get.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutoCompleter_Factory_Impl implements AutoCompleter.Factory {
  private final AutoCompleter_Factory delegateFactory;

  public AutoCompleter_Factory_Impl(AutoCompleter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoCompleter create(String text, boolean isInThreadTimeline) {
    return delegateFactory.get(text, isInThreadTimeline);
  }

  public static Provider<AutoCompleter.Factory> create(AutoCompleter_Factory delegateFactory) {
    // The returned provider hands back this one adapter instance on every call.
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }
}
