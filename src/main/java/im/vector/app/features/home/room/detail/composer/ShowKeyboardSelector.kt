/*
 * Reads the showKeyboardWhenPresented flag from a RoomDetailViewState, as a selector function.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState

internal object ShowKeyboardSelector : (RoomDetailViewState) -> Boolean {
    override fun invoke(it: RoomDetailViewState): Boolean = it.showKeyboardWhenPresented
}
