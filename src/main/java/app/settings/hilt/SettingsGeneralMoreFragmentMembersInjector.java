/*
 * Assigns the gallery-or-camera helper factory to a SettingsGeneralMoreFragment's field. The class
 * is abstract and offers only this static setter.
 */
package app.settings.hilt;

import com.calbenex.app.features.settings.general.SettingsGeneralMoreFragment;

import dialogs.GalleryOrCameraHelperFactory;
import dagger.MembersInjector;

public abstract class SettingsGeneralMoreFragmentMembersInjector implements MembersInjector<SettingsGeneralMoreFragment> {

    public static void injectSettings(SettingsGeneralMoreFragment instance, GalleryOrCameraHelperFactory galleryOrCameraHelperFactory) {
        instance.galleryOrCameraHelperFactory = galleryOrCameraHelperFactory;
    }
}
