package hardware

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/** What the device has. */
class HardwareInfo @Inject constructor(private val context: Context) {

    /** A camera facing away from the screen, to scan a QR code with. */
    fun hasBackCamera(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
}
