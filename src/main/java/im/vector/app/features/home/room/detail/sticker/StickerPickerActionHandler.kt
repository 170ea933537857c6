package im.vector.app.features.home.room.detail.sticker

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** Opens the sticker picker of the user's integration manager; the app has no integration manager, so it is kept for the room screen's graph only. */
class StickerPickerActionHandler @Inject constructor(private val session: Session)
