/*
 * Sealed root type that implements SpaceIntent and declares no members.
 */
package galrator

import platform.SpaceIntent

sealed class GalraTorBase: SpaceIntent {

}
