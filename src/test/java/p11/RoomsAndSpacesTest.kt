package p11

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.roomdirectory.JoinState
import im.vector.app.features.roomdirectory.PublicRoomsViewState
import im.vector.app.features.roomdirectory.RoomDirectoryAction
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewAction
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewData
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewState
import im.vector.app.features.roomprofile.RoomProfileAction
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.RoomProfileViewEvents
import im.vector.app.features.roomprofile.RoomProfileViewModel
import im.vector.app.features.roomprofile.RoomProfileViewState
import im.vector.app.features.spaces.preview.SpacePreviewArgs
import im.vector.app.features.spaces.preview.SpacePreviewState
import im.vector.app.features.spaces.preview.SpacePreviewViewAction
import im.vector.app.features.spaces.preview.SpacePreviewViewEvents
import im.vector.app.features.spaces.preview.SpacePreviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import platform.VectorViewModel
import org.robolectric.RobolectricTestRunner

/** Rooms and spaces (P11): the screens' view models, from the app's graph, against the homeserver stand-in with Bob signed in. */
@RunWith(RobolectricTestRunner::class)
class RoomsAndSpacesTest {
    private val home = SdkHome()
    private lateinit var bob: Session

    @After fun tearDown() = home.stop()

    /** Alice makes a public room (or space); Bob becomes the app's signed-in user. */
    private fun alicePublic(name: String, alias: String, roomType: String? = null): String = runBlocking {
        val alice = home.register("alice$alias")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = name, roomAliasName = alias, visibility = RoomDirectoryVisibility.PUBLIC, preset = "public_chat", roomType = roomType))
        if (!::bob.isInitialized) {
            bob = home.register("bob")
            home.graph.common.activeSessionHolder.get().saveSession(bob)
            Mavericks.initialize(home.app)
        }
        roomId
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S): VM =
            (home.graph.viewModelFactories()[type] as MavericksAssistedViewModelFactory<VM, S>).create(state)

    private fun <E> VectorViewModel<*, *, E>.events(): Channel<E> = Channel<E>(Channel.UNLIMITED).also { channel ->
        GlobalScope.launch(Dispatchers.Default) { viewEvents.stream().collect { channel.send(it) } }
        Thread.sleep(100)
    }

    private fun bobsMembership(roomId: String) = runBlocking { bob.syncOnce() }.let { bob.roomService().getRoomSummary(roomId)?.membership }

    @Test
    fun theDirectoryListsPublicRoomsButExplicitOnesAndJoinsOne() {
        val roomId = alicePublic("Garden club", "garden")
        alicePublic("Nsfw club", "hidden")
        val directory = viewModel(RoomDirectoryViewModel::class.java, PublicRoomsViewState())
        directory.handle(RoomDirectoryAction.FilterWith("club"))
        val rooms = eventually { withState(directory) { it.publicRooms.takeIf { rooms -> rooms.isNotEmpty() } } }
        assertEquals(listOf("Garden club"), rooms.map { it.name })

        directory.handle(RoomDirectoryAction.JoinRoom(rooms.single()))
        eventually { withState(directory) { it.joinState(roomId).takeIf { state -> state == JoinState.JOINED } } }
        assertEquals(Membership.JOIN, bobsMembership(roomId))
    }

    @Test
    fun aRoomPreviewPeeksAtTheRoomThenJoinsIt() {
        val roomId = alicePublic("Reading room", "reading")
        val preview = viewModel(RoomPreviewViewModel::class.java, RoomPreviewViewState(RoomPreviewData(roomId = "#reading:localhost", roomAlias = "#reading:localhost")))
        eventually { withState(preview) { it.roomName?.takeIf { name -> name == "Reading room" } } }
        assertEquals(roomId, withState(preview) { it.roomId })

        preview.handle(RoomPreviewAction.Join)
        eventually { withState(preview) { it.roomJoinState.takeIf { state -> state == JoinState.JOINED } } }
        assertEquals(Membership.JOIN, bobsMembership(roomId))
    }

    @Test
    fun aSpacePreviewShowsTheSpaceAndJoinsIt() {
        val spaceId = alicePublic("Makers", "makers", RoomType.SPACE)
        val preview = viewModel(SpacePreviewViewModel::class.java, SpacePreviewState(SpacePreviewArgs(spaceId)))
        val events = preview.events()
        eventually { withState(preview) { it.name?.takeIf { name -> name == "Makers" } } }

        preview.handle(SpacePreviewViewAction.AcceptInvite)
        assertEquals(SpacePreviewViewEvents.JoinSuccess, eventually { events.tryReceive().getOrNull() })
        assertEquals(Membership.JOIN, bobsMembership(spaceId))
    }

    @Test
    fun aRoomProfileShowsTheRoomAndLeavesIt() {
        val roomId = alicePublic("Chess", "chess")
        runBlocking { bob.roomService().joinRoom(roomId); bob.syncOnce() }
        val profile = viewModel(RoomProfileViewModel::class.java, RoomProfileViewState(RoomProfileArgs(roomId)))
        val events = profile.events()
        assertEquals("Chess", eventually { withState(profile) { it.roomSummary()?.displayName } })

        profile.handle(RoomProfileAction.LeaveRoom)
        assertEquals(RoomProfileViewEvents.OnLeaveRoomSuccess, eventually { events.tryReceive().getOrNull() })
        assertNotEquals(Membership.JOIN, bobsMembership(roomId))
    }
}
