/*
 * Builds PendingAuthHandler instances for Dagger from two providers, a Matrix2 and an
 * ActiveSessionHolder. get() asks both providers for a value on each call and passes them to
 * newInstance, which calls the constructor. create() wraps the providers, while newInstance lets
 * callers that already hold the dependencies skip the providers entirely.
 */
package im.vector.app.features.auth;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingAuthHandler_Factory implements Factory<PendingAuthHandler> {
    private final Provider<Matrix2> matrixProvider;

    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    public PendingAuthHandler_Factory(Provider<Matrix2> matrixProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        this.matrixProvider = matrixProvider;
        this.activeSessionHolderProvider = activeSessionHolderProvider;
    }

    @Override
    public PendingAuthHandler get() {
        // Both providers are queried on every call and a new handler is constructed each time, so
        // any sharing depends on how the providers are scoped.
        return newInstance(matrixProvider.get(), activeSessionHolderProvider.get());
    }

    public static PendingAuthHandler_Factory create(Provider<Matrix2> matrixProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        return new PendingAuthHandler_Factory(matrixProvider, activeSessionHolderProvider);
    }

    // Takes ready-made dependencies in constructor order and builds the handler directly, without
    // touching any provider.
    public static PendingAuthHandler newInstance(Matrix2 matrix,
            ActiveSessionHolder activeSessionHolder) {
        return new PendingAuthHandler(matrix, activeSessionHolder);
    }
}
