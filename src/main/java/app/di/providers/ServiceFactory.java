/*
 * Returns a new ServiceHolder from each get via the no-argument newInstance. The factory has no
 * fields, so a single shared instance, created when InstanceHolder is first loaded, serves all
 * callers.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ServiceHolder> {

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ServiceHolder newInstance() {
        return new ServiceHolder();
    }

    @Override
    public ServiceHolder get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ServiceFactory instance = new ServiceFactory();

        public static ServiceFactory getInstance() {
            return instance;
        }
    }
}
