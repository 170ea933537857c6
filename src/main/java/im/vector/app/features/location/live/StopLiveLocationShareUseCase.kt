package im.vector.app.features.location.live

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** Stops the live location the user shares in a room; the room screen only holds it. */
class StopLiveLocationShareUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder)
