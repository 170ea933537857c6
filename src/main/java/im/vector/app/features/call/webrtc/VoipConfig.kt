package im.vector.app.features.call.webrtc

import javax.inject.Inject

/** The settings of the calls (WebRtcCallManager_Factory takes one); none is read yet. */
class VoipConfig @Inject constructor()
