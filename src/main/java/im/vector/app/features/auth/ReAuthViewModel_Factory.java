/*
 * Builds ReAuthViewModel instances that need a ReAuthState supplied by the caller at creation
 * time, together with a Session2 and a Matrix2 taken from providers. The class does not implement
 * Dagger's Factory, because get() needs that runtime argument. ReAuthViewModel_Factory_Impl
 * forwards to it.
 */
package im.vector.app.features.auth;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

import org.gallarel.android.sdk.api.Matrix2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReAuthViewModel_Factory {
    private final Provider<Session2> sessionProvider;

    private final Provider<Matrix2> matrixProvider;

    public ReAuthViewModel_Factory(Provider<Session2> sessionProvider,
            Provider<Matrix2> matrixProvider) {
        this.sessionProvider = sessionProvider;
        this.matrixProvider = matrixProvider;
    }

    // The initial state comes from the caller, while the session and matrix are fetched from their
    // providers on each call.
    public ReAuthViewModel get(ReAuthState initialState) {
        return newInstance(initialState, sessionProvider.get(), matrixProvider.get());
    }

    public static ReAuthViewModel_Factory create(Provider<Session2> sessionProvider,
            Provider<Matrix2> matrixProvider) {
        return new ReAuthViewModel_Factory(sessionProvider, matrixProvider);
    }

    public static ReAuthViewModel newInstance(ReAuthState initialState, Session2 session,
            Matrix2 matrix) {
        return new ReAuthViewModel(initialState, session, matrix);
    }
}
