/*
 * Dagger factory for VersionProvider that resolves a version code and build metadata from their
 * providers and builds a new VersionProvider from them on each get. The static create and
 * newInstance methods build either the factory or the provider directly.
 */
package im.vector.app.features.version;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.BuildMeta;
import core.VersionCode;

public final class VersionProvider_Factory implements Factory<VersionProvider>
{
    private final Provider<VersionCode> versionCodeProvider;
    private final Provider<BuildMeta> buildMetaProvider;
    
    public VersionProvider_Factory(final Provider<VersionCode> versionCodeProvider, final Provider<BuildMeta> buildMetaProvider) {
        this.versionCodeProvider = versionCodeProvider;
        this.buildMetaProvider = buildMetaProvider;
    }
    
    @Override
    public VersionProvider get() {
        // Both providers are queried again on every call, so no VersionProvider is cached between
        // calls.
        return newInstance(this.versionCodeProvider.get(), this.buildMetaProvider.get());
    }
    
    public static VersionProvider_Factory create(final Provider<VersionCode> provider, final Provider<BuildMeta> provider2) {
        return new VersionProvider_Factory(provider, provider2);
    }
    
    public static VersionProvider newInstance(final VersionCode versionCode, final BuildMeta buildMeta) {
        return new VersionProvider(versionCode, buildMeta);
    }
}
