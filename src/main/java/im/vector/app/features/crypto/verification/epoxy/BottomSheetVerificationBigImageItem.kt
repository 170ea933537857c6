/*
 * Shows one of three shield images chosen from a trust level.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.widget.ImageView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/** The big shield of the verification's outcome. */
abstract class BottomSheetVerificationBigImageItem : VectorEpoxyModel<BottomSheetVerificationBigImageItem.Holder>(R.layout.item_verification_big_image) {

    /**
     * Must be set before bind; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var roomEncryptionTrustLevel: RoomEncryptionTrustLevel

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(
                when (roomEncryptionTrustLevel) {
                    RoomEncryptionTrustLevel.Trusted -> R.drawable.ic_session_verified
                    RoomEncryptionTrustLevel.Warning -> R.drawable.ic_session_unverified
                    else -> R.drawable.ic_session_inactive
                }
        )
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationBigImage)
    }
}
