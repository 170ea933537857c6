/*
 * Assisted-injection factory for SearchViewModel. The view state comes from the caller at get
 * time, while the session is taken from its provider on each call, and newInstance passes both to
 * the constructor. Because get takes that extra argument, the class implements no provider
 * interface itself.
 */
package im.vector.app.features.home.room.detail.search;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class SearchViewModel_Factory {
    private final Provider<Session2> sessionProvider;

    public SearchViewModel_Factory(Provider<Session2> provider) {
        this.sessionProvider = provider;
    }

    public SearchViewModel get(SearchViewState searchViewState) {
        return newInstance(searchViewState, this.sessionProvider.get());
    }

    public static SearchViewModel_Factory create(Provider<Session2> provider) {
        return new SearchViewModel_Factory(provider);
    }

    public static SearchViewModel newInstance(SearchViewState searchViewState, Session2 session) {
        return new SearchViewModel(searchViewState, session);
    }
}
