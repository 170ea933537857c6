/*
 * Hands out a new DefaultIdentityRegisterTask on each get through the argument-free newInstance.
 * The factory carries no state; getInstance returns the single InstanceHolder instance, built once
 * when the JVM initializes the holder class on first access.
 */
package app.identity.factory;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask;

public final class RegisterTaskFactory implements Factory<DefaultIdentityRegisterTask> {

    public static RegisterTaskFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultIdentityRegisterTask newInstance() {
        return new DefaultIdentityRegisterTask();
    }

    @Override
    public DefaultIdentityRegisterTask get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final RegisterTaskFactory instance = new RegisterTaskFactory();

        public static RegisterTaskFactory getInstance() {
            return instance;
        }
    }
}
