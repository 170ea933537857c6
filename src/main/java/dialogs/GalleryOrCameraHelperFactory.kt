/*
 * Builds a gallery-or-camera dialog helper for a given fragment, passing along the color provider
 * and clock this factory was constructed with.
 */
package dialogs

import androidx.fragment.app.Fragment
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import resources.ColorProvider
import time.Clock

class GalleryOrCameraHelperFactory(
        val colorProvider: ColorProvider,
        val clock: Clock
) {

    fun createHelper(fragment: Fragment): GalleryOrCameraDialogHelper {
        return GalleryOrCameraDialogHelper(fragment, colorProvider, clock)
    }

}
