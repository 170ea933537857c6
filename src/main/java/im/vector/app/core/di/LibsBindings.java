package im.vector.app.core.di;

import dagger.internal.DoubleCheck;
import dialogs.GalleryOrCameraHelperFactory;
import java.util.Map;
import javax.inject.Provider;

/** The singletons of the graphics, audio and media libraries, created lazily: a provider's lambda runs at its first get(). */
public final class LibsBindings {

  private final SingletonC c;

  /** Makes the avatar pickers of the profile and settings screens. */
  public final Provider<GalleryOrCameraHelperFactory> galleryOrCameraHelperFactory;

  LibsBindings(SingletonC c) {
    this.c = c;
    galleryOrCameraHelperFactory = DoubleCheck.provider(() -> new GalleryOrCameraHelperFactory(c.common.colorProvider.get(), c.common.clock.get()));
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
