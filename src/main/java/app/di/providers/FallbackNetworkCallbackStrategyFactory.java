/*
 * Builds a FallbackNetworkCallbackStrategy from a Context and a ConnectivityHelper, each drawn
 * from its own Provider. get fetches both in argument order, context first, and passes them to
 * newInstance, so every get produces a new strategy object.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;

public final class FallbackNetworkCallbackStrategyFactory implements Factory<FallbackNetworkCallbackStrategy> {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the ConnectivityHelper; despite the field name, this is the strategy's second
     * constructor argument.
     */
    public final Provider<ConnectivityHelper> dataProvider;

    public FallbackNetworkCallbackStrategyFactory(Provider<Context> provider, Provider<ConnectivityHelper> provider2) {
        this.contextProvider = provider;
        this.dataProvider = provider2;
    }

    public static FallbackNetworkCallbackStrategyFactory create(Provider<Context> provider, Provider<ConnectivityHelper> provider2) {
        return new FallbackNetworkCallbackStrategyFactory(provider, provider2);
    }

    public static FallbackNetworkCallbackStrategy newInstance(Context context, ConnectivityHelper connectivityHelper) {
        return new FallbackNetworkCallbackStrategy(context, connectivityHelper);
    }

    @Override
    public FallbackNetworkCallbackStrategy get() {
        return newInstance(this.contextProvider.get(), this.dataProvider.get());
    }
}
