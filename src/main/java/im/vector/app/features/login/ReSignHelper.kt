package im.vector.app.features.login

import javax.inject.Inject

/** Keeps, for a short time after a wallet login, the signed nonce, so that the next steps need not ask the wallet again. */
class ReSignHelper @Inject constructor() : TemporaryStore<String>()
