/*
 * Supplies a new ConnectivityHelper on each get through the no-argument newInstance. The factory
 * holds no state, so one shared instance, created when InstanceHolder is first initialized, serves
 * all callers.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ConnectivityHelper> {

    public static ConfigFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ConnectivityHelper newInstance() {
        return new ConnectivityHelper();
    }

    @Override
    public ConnectivityHelper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ConfigFactory instance = new ConfigFactory();

        public static ConfigFactory getInstance() {
            return instance;
        }
    }
}
