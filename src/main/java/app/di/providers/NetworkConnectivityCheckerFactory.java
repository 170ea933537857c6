/*
 * Assembles a DefaultNetworkConnectivityChecker from a HomeServerPinger, a NetworkConfig and a
 * ConnectivityStore, each behind its own Provider. get queries the providers in
 * constructor-argument order and then calls newInstance, which always creates a fresh checker.
 * create and the constructor only keep the three providers, so nothing is resolved until get runs.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;

import app.networkconfig.NetworkConfig;

public final class NetworkConnectivityCheckerFactory implements Factory<DefaultNetworkConnectivityChecker> {
    public final Provider<HomeServerPinger> pingerProvider;
    public final Provider<NetworkConfig> configProvider;
    /**
     * Provider for the ConnectivityStore, the checker's third argument; the field name does not
     * reflect its type.
     */
    public final Provider<ConnectivityStore> dataProvider;

    public NetworkConnectivityCheckerFactory(Provider<HomeServerPinger> provider, Provider<NetworkConfig> provider2, Provider<ConnectivityStore> provider3) {
        this.pingerProvider = provider;
        this.configProvider = provider2;
        this.dataProvider = provider3;
    }

    public static NetworkConnectivityCheckerFactory create(Provider<HomeServerPinger> provider, Provider<NetworkConfig> provider2, Provider<ConnectivityStore> provider3) {
        return new NetworkConnectivityCheckerFactory(provider, provider2, provider3);
    }

    public static DefaultNetworkConnectivityChecker newInstance(HomeServerPinger homeServerPinger, NetworkConfig networkConfig, ConnectivityStore connectivityStore) {
        return new DefaultNetworkConnectivityChecker(homeServerPinger, networkConfig, connectivityStore);
    }

    @Override
    public DefaultNetworkConnectivityChecker get() {
        return newInstance(this.pingerProvider.get(), this.configProvider.get(), this.dataProvider.get());
    }
}
