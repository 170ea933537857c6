package im.vector.app.features.login

import javax.inject.Inject

/** Keeps, for a short time after a password login, the password, so that the next steps need not ask it again. */
class ReAuthHelper @Inject constructor() : TemporaryStore<String>()
