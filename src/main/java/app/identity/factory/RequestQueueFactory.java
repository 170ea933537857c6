/*
 * Creates a new RequestQueue on each get. This differs from the same-named factory in
 * app.di.providers, which returns a SessionQueue taken from QueueHolder. This factory itself is
 * shared via InstanceHolder.
 */
package app.identity.factory;

import dagger.internal.Factory;

public final class RequestQueueFactory implements Factory<RequestQueue> {

    public static RequestQueueFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static RequestQueue newInstance() {
        return new RequestQueue();
    }

    @Override
    public RequestQueue get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final RequestQueueFactory instance = new RequestQueueFactory();

        public static RequestQueueFactory getInstance() {
            return instance;
        }
    }
}
