/*
 * Builds SpacePreviewController from an avatar renderer provider and a string provider. get
 * resolves both providers on every call and forwards the values to newInstance, which calls the
 * constructor. create is a static shortcut that returns a new factory over the same two providers.
 */
package im.vector.app.features.spaces.preview;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SpacePreviewController_Factory implements Factory<SpacePreviewController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<StringProvider> stringProvider;

    public SpacePreviewController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
                                          Provider<StringProvider> stringProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.stringProvider = stringProvider;
    }

    public static SpacePreviewController_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<StringProvider> stringProvider) {
        return new SpacePreviewController_Factory(avatarRendererProvider, stringProvider);
    }

    public static SpacePreviewController newInstance(AvatarRenderer avatarRenderer,
                                                     StringProvider stringProvider) {
        return new SpacePreviewController(avatarRenderer, stringProvider);
    }

    @Override
    public SpacePreviewController get() {
        // A new controller is returned on every call. Whether the two dependencies are shared
        // across controllers depends on how their providers are bound.
        return newInstance(avatarRendererProvider.get(), stringProvider.get());
    }
}
