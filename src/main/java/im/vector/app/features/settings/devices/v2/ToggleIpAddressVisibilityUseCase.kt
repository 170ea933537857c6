/*
 * Flips the sessions manager's IP address visibility preference by writing back the negation of
 * its current value.
 */
package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

class ToggleIpAddressVisibilityUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {

    fun execute() {
        vectorPreferences.setIpAddressVisibilityInDeviceManagerScreens(!vectorPreferences.showIpAddressInSessionManagerScreens())
    }
}
