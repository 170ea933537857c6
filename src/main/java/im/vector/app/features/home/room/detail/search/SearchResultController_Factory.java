/*
 * Dagger factory that builds SearchResultController from seven dependency providers. Each get()
 * pulls one value from every provider and passes them, in constructor order, to newInstance, which
 * always calls the constructor. A new controller is therefore made per call, while each provider
 * decides whether the dependency it hands out is shared. The static create builds the factory from
 * the same providers, and newInstance can be used directly when the dependencies are already at
 * hand.
 */
package im.vector.app.features.home.room.detail.search;

import resources.StringProvider;
import resources.UserPreferences;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

import time.Clock;

public final class SearchResultController_Factory implements Factory<SearchResultController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;
    private final Provider<VectorDateFormatter> dateFormatterProvider;
    private final Provider<Session2> sessionProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    /**
     * The parameter order differs from the field declaration order; it follows the controller's
     * constructor, and create, get and newInstance all keep that same order.
     */
    public SearchResultController_Factory(Provider<Session2> provider, Provider<AvatarRenderer> provider2, Provider<StringProvider> provider3, Provider<VectorDateFormatter> provider4, Provider<DisplayableEventFormatter> provider5, Provider<UserPreferences> provider6, Provider<Clock> provider7) {
        this.sessionProvider = provider;
        this.avatarRendererProvider = provider2;
        this.stringProvider = provider3;
        this.dateFormatterProvider = provider4;
        this.displayableEventFormatterProvider = provider5;
        this.userPreferencesProvider = provider6;
        this.clockProvider = provider7;
    }

    @Override
    public SearchResultController get() {
        // Providers are read in constructor-argument order, so any provider that creates its value
        // lazily does so in that order on every call.
        return newInstance(this.sessionProvider.get(), this.avatarRendererProvider.get(), this.stringProvider.get(), this.dateFormatterProvider.get(), this.displayableEventFormatterProvider.get(), this.userPreferencesProvider.get(), this.clockProvider.get());
    }

    public static SearchResultController_Factory create(Provider<Session2> provider, Provider<AvatarRenderer> provider2, Provider<StringProvider> provider3, Provider<VectorDateFormatter> provider4, Provider<DisplayableEventFormatter> provider5, Provider<UserPreferences> provider6, Provider<Clock> provider7) {
        return new SearchResultController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static so that code holding ready dependencies can build a controller without going through
     * providers.
     */
    public static SearchResultController newInstance(Session2 session, AvatarRenderer avatarRenderer, StringProvider stringProvider, VectorDateFormatter vectorDateFormatter, DisplayableEventFormatter displayableEventFormatter, UserPreferences userPreferences, Clock clock) {
        return new SearchResultController(session, avatarRenderer, stringProvider, vectorDateFormatter, displayableEventFormatter, userPreferences, clock);
    }
}
