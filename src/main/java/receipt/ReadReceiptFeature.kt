package receipt

import org.gallarel.android.sdk.api.session.room.ReadService

/** The read receipts and read marker of a room, as a room service. */
interface ReadReceiptFeature : ReadService {
    fun interface Factory {
        fun create(roomId: String): ReadReceiptFeature
    }
}
