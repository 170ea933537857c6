/*
 * Dagger members injector for SearchFragment. It holds a provider of SearchResultController, and
 * injectMembers takes a value from that provider and assigns it to the fragment's controller field
 * through the static injectController.
 */
package im.vector.app.features.home.room.detail.search;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchResultController> controllerProvider;

    public SearchFragment_MembersInjector(Provider<SearchResultController> provider) {
        this.controllerProvider = provider;
    }

    public static MembersInjector<SearchFragment> create(Provider<SearchResultController> provider) {
        return new SearchFragment_MembersInjector(provider);
    }

    public void injectMembers(SearchFragment searchFragment) {
        injectController(searchFragment, this.controllerProvider.get());
    }

    /**
     * Static so that callers already holding a controller can set the field without a provider;
     * the direct assignment needs the field to be non-private and visible in this package.
     */
    public static void injectController(SearchFragment searchFragment, SearchResultController searchResultController) {
        searchFragment.controller = searchResultController;
    }
}
