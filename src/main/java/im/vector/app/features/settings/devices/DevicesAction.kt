/*
 * Actions of the older sessions list: reload it or delete one session.
 */
package im.vector.app.features.settings.devices

import platform.SpaceIntent

sealed class DevicesAction : SpaceIntent {
    object Refresh : DevicesAction()
    data class Delete(val deviceId: String) : DevicesAction()
}
