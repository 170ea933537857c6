/*
 * True when the client info has a non-empty name, version or URL; null content gives false, and
 * the details controller then skips the application section.
 */
package im.vector.app.features.settings.devices.v2.details

import clientinfo.MatrixClientInfoContent
import javax.inject.Inject

class CheckIfSectionApplicationIsVisibleUseCase @Inject constructor() {

    fun execute(matrixClientInfoContent: MatrixClientInfoContent?): Boolean {
        return !matrixClientInfoContent?.name.isNullOrEmpty() ||
                !matrixClientInfoContent?.version.isNullOrEmpty() ||
                !matrixClientInfoContent?.url.isNullOrEmpty()
    }
}
