/*
 * Drives the room upgrade, reactions, edit history and search view models end to end. Each test
 * registers users on an `SdkHome`, builds a room, saves alice as the active session and then
 * builds the view models. The view models come from the graph's factory map through the
 * `viewModel` helper, starting from a hand-made initial state. Each result is read by polling the
 * view model's state with `eventually`, until a `Success` or a non-null value appears.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.search.SearchAction
import im.vector.app.features.home.room.detail.search.SearchViewModel
import im.vector.app.features.home.room.detail.search.SearchViewState
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewState
import im.vector.app.features.home.room.detail.timeline.reactions.DisplayReactionsViewState
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomAction
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewModel
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomViewState
import im.vector.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sheets of the room screen, through the view models the app's graph builds, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomSheetsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own home, users
     * and rooms.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Builds a view model without any fragment. It initializes Mavericks with the home's app,
     * looks up the factory registered under `VM`'s class and creates the view model from the given
     * state. If no factory is registered, the lookup yields null and the cast throws.
     */
    private inline fun <reified VM : com.airbnb.mvrx.MavericksViewModel<S>, S : com.airbnb.mvrx.MavericksState> viewModel(state: S): VM {
        Mavericks.initialize(home.app)
        // The map's values carry no type arguments, so the cast assumes the factory for `VM`
        // accepts state `S`.
        @Suppress("UNCHECKED_CAST")
        return (home.graph.viewModelFactories()[VM::class.java] as MavericksAssistedViewModelFactory<VM, S>).create(state)
    }

    @Test
    fun migratingARoomTombstonesItAndInvitesItsMembersToTheNewOne() = runBlocking {
        // Bob joins so that, after the upgrade, his invite to the replacement room can be checked.
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = mutableListOf(bob.myUserId)))
        bob.roomService().joinRoom(roomId)
        alice.syncOnce()
        home.graph.common.activeSessionHolder.get().saveSession(alice)

        // The room id alone is the initial state; the upgrade starts only when `UpgradeRoom` is
        // handled.
        val viewModel = viewModel<MigrateRoomViewModel, MigrateRoomViewState>(MigrateRoomViewState(roomId))
        viewModel.handle(MigrateRoomAction.UpgradeRoom)
        // `invoke()` unwraps a `Success`; any other status gives null, which keeps `eventually`
        // polling.
        val result = eventually { withState(viewModel) { (it.upgradingStatus as? Success)?.invoke() } }
        // The cast to the `Success` variant makes any other upgrade result fail the test with a
        // `ClassCastException`.
        val newRoomId = (result as UpgradeRoomViewModelTask.Result.Success).replacementRoomId

        alice.syncOnce()
        // Tombstones are state events with an empty state key, so that key is the one looked up on
        // the old room.
        val tombstone = alice.roomService().getRoom(roomId)!!.stateService().getStateEvent("m.room.tombstone", "")!!
        assertEquals(newRoomId, tombstone.content?.get("replacement_room"))
        assertEquals("Garden club", alice.roomService().getRoomSummary(newRoomId)?.name)
        // Bob must sync before his membership in the new room can be read from his own session.
        bob.syncOnce()
        assertEquals(Membership.INVITE, bob.roomService().getRoomSummary(newRoomId)?.membership)
    }

    @Test
    fun aMessagesReactionsAndEditsAreListedAndItIsFoundBySearch() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Garden club", invitedUserIds = mutableListOf(bob.myUserId)))
        bob.roomService().joinRoom(roomId)
        // Continuous sync lets the `eventually` calls below see the sent events. It is stopped
        // after both relations arrive, before any view model is built.
        alice.startSync(true)
        val room = eventually { alice.roomService().getRoom(roomId) }
        room.sendService().sendTextMessage("Tomatoes are ripe")
        val eventId = eventually { alice.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.takeIf { it.root.content?.get("body") == "Tomatoes are ripe" }?.eventId }
        // An `m.replace` edit: `m.new_content` holds the corrected text, and the outer body keeps
        // a "* " prefix. Because of that prefix the two versions differ in the assertions below.
        val edit = mapOf("m.new_content" to mapOf("msgtype" to "m.text", "body" to "Tomatoes are ripe!"), "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to eventId))
        room.sendService().sendEvent("m.room.message", mapOf("msgtype" to "m.text", "body" to "* Tomatoes are ripe!") + edit)
        bob.syncOnce()
        // Bob syncs first so that his session has the room, then adds an annotation reaction to
        // the same message.
        bob.roomService().getRoom(roomId)!!.sendService().sendEvent("m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "\uD83C\uDF45")))
        // Two related events means both the edit and the reaction have reached alice.
        eventually { room.timelineService().getRelatedEvents(eventId).takeIf { it.size == 2 } }
        alice.stopSync()
        home.graph.common.activeSessionHolder.get().saveSession(alice)

        val reactions = viewModel<ViewReactionsViewModel, DisplayReactionsViewState>(DisplayReactionsViewState(eventId, roomId))
        // `single()` also fails the test if more than one reaction entry is listed.
        val reaction = eventually { withState(reactions) { it.mapReactionKeyToMemberList() } }.single()
        assertEquals("\uD83C\uDF45", reaction.reactionKey)
        assertEquals(bob.myUserId, reaction.authorId)

        val history = viewModel<ViewEditHistoryViewModel, ViewEditHistoryViewState>(ViewEditHistoryViewState(eventId, roomId))
        val versions = eventually { withState(history) { it.editList() } }.map { it.root.content?.get("body") }
        // The original body comes first, then the edit's outer body.
        assertEquals(listOf("Tomatoes are ripe", "* Tomatoes are ripe!"), versions)

        val search = viewModel<SearchViewModel, SearchViewState>(SearchViewState(roomId = roomId))
        // The query is upper case while the message is mixed case, so a match shows that search
        // ignores case.
        search.handle(SearchAction.SearchWith("TOMATOES"))
        // Results are taken only once the request is `Success`; before that `takeIf` gives null
        // and polling continues.
        val found = eventually { withState(search) { state -> state.searchResult.takeIf { state.asyncSearchRequest is Success } } }
        // Both the edit and the original match, with the later-sent edit listed first.
        assertEquals(listOf("* Tomatoes are ripe!", "Tomatoes are ripe"), found.map { it.root.content?.get("body") })
    }
}
