/*
 * Builds a GlobalErrorHandler from a TaskExecutor, an ErrorListener and a String, each taken from
 * its own Provider. On every call, get asks the three providers in that order and constructs a new
 * handler through newInstance. create and the constructor only store the providers.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import errors.ErrorListener;

public final class GlobalErrorHandlerFactory implements Factory<GlobalErrorHandler> {
    public final Provider<TaskExecutor> executorProvider;
    public final Provider<ErrorListener> listenerProvider;
    /**
     * Provides the String that becomes the handler's third constructor argument. get reads it
     * fresh on each call, so a provider that returns different values gives different handlers
     * different strings.
     */
    public final Provider<String> sessionIdProvider;

    public GlobalErrorHandlerFactory(Provider<TaskExecutor> provider, Provider<ErrorListener> provider2, Provider<String> provider3) {
        this.executorProvider = provider;
        this.listenerProvider = provider2;
        this.sessionIdProvider = provider3;
    }

    public static GlobalErrorHandlerFactory create(Provider<TaskExecutor> provider, Provider<ErrorListener> provider2, Provider<String> provider3) {
        return new GlobalErrorHandlerFactory(provider, provider2, provider3);
    }

    public static GlobalErrorHandler newInstance(TaskExecutor taskExecutor, ErrorListener errorListener, String str) {
        return new GlobalErrorHandler(taskExecutor, errorListener, str);
    }

    @Override
    public GlobalErrorHandler get() {
        return newInstance(this.executorProvider.get(), this.listenerProvider.get(), this.sessionIdProvider.get());
    }
}
