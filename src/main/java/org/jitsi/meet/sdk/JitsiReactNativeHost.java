package org.jitsi.meet.sdk;

import android.app.Application;

import java.util.List;

import react.ReactInstanceManager;
import react.ReactNativeHost;
import react.ReactPackage;

/**
 * The {@code ReactNativeHost} implementation that hands out the {@code ReactInstanceManager} kept by
 * {@link ReactInstanceManagerHolder}.
 */
public class JitsiReactNativeHost extends ReactNativeHost {
    /**
     * Initializes a new {@code JitsiReactNativeHost} instance associated with a specific {@code application}.
     *
     * @param application the {@code Application} to be associated with the new instance
     */
    public JitsiReactNativeHost(Application application) {
        super(application);
    }

    /**
     * Initializes the ReactInstanceManager in the ReactInstanceManagerHolder and returns it.
     *
     * @return a {@code ReactInstanceManager} instance.
     */
    @Override
    public ReactInstanceManager createReactInstanceManager() {
        // The holder owns the instance; this host returns whatever the holder has after
        // initialisation.
        ReactInstanceManagerHolder.initReactInstanceManager(getApplication());

        return ReactInstanceManagerHolder.getReactInstanceManager();
    }

    /**
     * Provides no packages.
     *
     * @return null
     */
    @Override
    public List<ReactPackage> getPackages() {
        // Returns null rather than an empty list, so callers of getPackages must handle null.
        return null;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // Developer support is always off, whatever the build type.
        return false;
    }
}
