/*
 * Builds SpacePeopleListController instances from five providers. The factory keeps the providers,
 * not their values, so each dependency is resolved only when get runs. get then passes the five
 * values in constructor order to newInstance. Callers that already hold concrete dependencies can
 * call newInstance directly and skip the providers. create is a static shortcut for the
 * constructor with the same five providers.
 */
package im.vector.app.features.spaces.people;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import utils.DimensionConverter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SpacePeopleListController_Factory implements Factory<SpacePeopleListController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<ColorProvider> colorProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

    // The parameter order here must match create and newInstance, because every argument is a
    // Provider and a swapped pair of them would not be caught at the call site.
    public SpacePeopleListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
                                             Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider, Provider<DimensionConverter> dimensionConverterProvider,
                                             Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.colorProvider = colorProvider;
        this.stringProvider = stringProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    }

    public static SpacePeopleListController_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
            Provider<DimensionConverter> dimensionConverterProvider,
            Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        return new SpacePeopleListController_Factory(avatarRendererProvider, colorProvider, stringProvider, dimensionConverterProvider, roomMemberSummaryFilterProvider);
    }

    public static SpacePeopleListController newInstance(AvatarRenderer avatarRenderer,
                                                        ColorProvider colorProvider, StringProvider stringProvider, DimensionConverter dimensionConverter,
                                                        RoomMemberSummaryFilter roomMemberSummaryFilter) {
        // The constructor receives arguments in this exact order: avatar renderer, color, string,
        // dimension converter, member summary filter.
        return new SpacePeopleListController(avatarRenderer, colorProvider, stringProvider, dimensionConverter, roomMemberSummaryFilter);
    }

    @Override
    public SpacePeopleListController get() {
        // Each call resolves all five providers again and returns a new controller. Whether the
        // dependencies themselves are shared depends on how each provider is bound.
        return newInstance(avatarRendererProvider.get(), colorProvider.get(), stringProvider.get(), dimensionConverterProvider.get(), roomMemberSummaryFilterProvider.get());
    }
}
