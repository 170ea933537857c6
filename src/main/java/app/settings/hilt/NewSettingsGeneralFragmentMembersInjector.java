/*
 * Assigns the gallery-or-camera helper factory to a NewSettingsGeneralFragment's field. The class
 * is abstract and offers only this static setter.
 */
package app.settings.hilt;

import com.calbenex.app.features.settings.general.NewSettingsGeneralFragment;

import dialogs.GalleryOrCameraHelperFactory;
import dagger.MembersInjector;

public abstract class NewSettingsGeneralFragmentMembersInjector implements MembersInjector<NewSettingsGeneralFragment> {

    public static void injectSettings(NewSettingsGeneralFragment instance, GalleryOrCameraHelperFactory galleryOrCameraHelperFactory) {
        instance.galleryOrCameraHelperFactory = galleryOrCameraHelperFactory;
    }
}
