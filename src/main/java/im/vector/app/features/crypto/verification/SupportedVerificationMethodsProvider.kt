package im.vector.app.features.crypto.verification

import hardware.HardwareInfo
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import javax.inject.Inject

/** The verification methods this device offers: emojis and showing its QR code always, scanning one with a back camera. */
class SupportedVerificationMethodsProvider @Inject constructor(
        private val hardwareInfo: HardwareInfo,
) {
    fun provide(): List<VerificationMethod> {
        return listOfNotNull(
                VerificationMethod.SAS,
                VerificationMethod.QR_CODE_SHOW,
                VerificationMethod.QR_CODE_SCAN.takeIf { hardwareInfo.hasBackCamera() },
        )
    }
}
