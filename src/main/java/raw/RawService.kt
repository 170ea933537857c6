package raw

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's access to raw configuration fetched from the homeserver's domain. The view models and
 * helpers that take it (direct rooms, the home, verification, recovery) call none of its members.
 */
@Singleton
class RawService @Inject constructor()
