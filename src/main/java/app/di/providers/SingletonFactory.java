/*
 * Creates a new IdentityCache on every get, despite the class name. Only the factory itself is
 * single: it lives in InstanceHolder and is created once, when that holder class is initialized.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<IdentityCache> {

    public static SingletonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static IdentityCache newInstance() {
        return new IdentityCache();
    }

    @Override
    public IdentityCache get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final SingletonFactory instance = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return instance;
        }
    }
}
