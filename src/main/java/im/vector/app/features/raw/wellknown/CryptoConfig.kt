package im.vector.app.features.raw.wellknown

import javax.inject.Inject

/** The crypto choices the homeserver's well-known file can make for its users; none is read by this app. */
class CryptoConfig @Inject constructor()
