/*
 * Supplies the SessionQueue returned by QueueHolder.INSTANCE.provideSessionQueue. newInstance
 * wraps that call in Preconditions.checkNotNull, so a null result throws a NullPointerException
 * instead of being injected. The stateless factory itself is shared through InstanceHolder.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestQueueFactory implements Factory<SessionQueue> {

    public static RequestQueueFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static SessionQueue newInstance() {
        return Preconditions.checkNotNull(QueueHolder.INSTANCE.provideSessionQueue());
    }

    @Override
    public SessionQueue get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final RequestQueueFactory instance = new RequestQueueFactory();

        public static RequestQueueFactory getInstance() {
            return instance;
        }
    }
}
