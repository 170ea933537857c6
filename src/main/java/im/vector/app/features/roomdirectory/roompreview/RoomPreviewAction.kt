/*
 * Join is the only action the room preview's view model handles.
 */
package im.vector.app.features.roomdirectory.roompreview

import platform.SpaceIntent

sealed class RoomPreviewAction : SpaceIntent {
    object Join : RoomPreviewAction()
}
