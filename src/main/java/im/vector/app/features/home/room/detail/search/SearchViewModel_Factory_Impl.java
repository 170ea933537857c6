/*
 * Adapts SearchViewModel_Factory to the SearchViewModel.Factory interface, with create forwarding
 * the view state to the delegate's get. The static create wraps one adapter in an InstanceFactory,
 * which hands back that same adapter on every get, so all callers share it.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
    private final SearchViewModel_Factory delegateFactory;

    public SearchViewModel_Factory_Impl(SearchViewModel_Factory searchViewModel_Factory) {
        this.delegateFactory = searchViewModel_Factory;
    }

    @Override
    public SearchViewModel create(SearchViewState searchViewState) {
        return this.delegateFactory.get(searchViewState);
    }

    public static Provider<SearchViewModel.Factory> create(SearchViewModel_Factory searchViewModel_Factory) {
        return InstanceFactory.create(new SearchViewModel_Factory_Impl(searchViewModel_Factory));
    }
}
