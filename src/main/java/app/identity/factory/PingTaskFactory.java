/*
 * Produces a new DefaultIdentityPingTask on each get with no dependencies. The factory is
 * stateless, so one instance is shared through InstanceHolder, whose static field is created when
 * that nested class is first initialized.
 */
package app.identity.factory;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask;

public final class PingTaskFactory implements Factory<DefaultIdentityPingTask> {

    public static PingTaskFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultIdentityPingTask newInstance() {
        return new DefaultIdentityPingTask();
    }

    @Override
    public DefaultIdentityPingTask get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final PingTaskFactory instance = new PingTaskFactory();

        public static PingTaskFactory getInstance() {
            return instance;
        }
    }
}
