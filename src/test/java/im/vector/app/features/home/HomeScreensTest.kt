/*
 * Covers the home's screens with bob signed in through signIn, which registers him and makes him
 * the active session. Other users are only registered, and act through the SDK. Rooms and invites
 * are synced into the right session before a screen starts, so the screen finds them in its store.
 * Screens are built as the app builds them. Activities they start are found by started() among the
 * host's recorded intents, and each call uses up the intents it reads. Waits go through
 * eventually, which the tests give lambdas that yield null until their condition holds.
 */
package im.vector.app.features.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.R
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import androidx.fragment.app.Fragment
import app.ui.binding.BottomSheetButtonsBinding
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.DialogBinding
import app.ui.binding.HomeLayoutBinding
import app.ui.binding.ToolbarListBinding
import com.calbenex.app.features.contacts.ContactsListFragment
import com.calbenex.app.features.home.room.RoomMainDetailFragment
import com.calbenex.app.features.home.room.glass.GalraTorListFragment
import com.calbenex.app.features.personal.PersonalCenterFragment
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.features.home.room.list.home.NewChatBottomSheet
import app.ui.binding.MainHomeBinding
import app.ui.binding.SwitchRadioBinding
import app.ui.binding.TabHostBinding
import app.ui.binding.TabsPagerBinding
import app.ui.binding.TextEntryBinding
import com.calbenex.app.features.home.HomeMainFragment
import com.calbenex.app.features.userdirectory.UserSearchAddActivity
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.list.home.release.ReleaseNotesActivity
import im.vector.app.features.home.room.filtered.FilteredRoomsActivity
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.home.invites.InvitesActivity
import im.vector.app.features.qrcode.QrCodeScannerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's screens, started as the app starts them, with Bob signed in against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Hilt component of the application is cast to SingletonC to reach the shared objects the
     * screens use.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    /**
     * Only this user becomes the active session that the screens act for.
     */
    private fun signIn(name: String): Session = runBlocking { home.register(name) }
            .also { graph.common.activeSessionHolder.get().saveSession(it) }

    @Test
    fun anInviteIsListedAndAcceptingItJoinsTheRoomAndClosesTheInvites() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val roomId = runBlocking {
            // Bob syncs right after alice creates the room, so the invite is in his store before
            // the invites screen reads it.
            alice.roomService().createRoom(CreateRoomParams(name = "Book club", invitedUserIds = mutableListOf(bob.myUserId)))
                    .also { bob.syncOnce() }
        }
        val activity = Robolectric.buildActivity(InvitesActivity::class.java, InvitesActivity.getIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.stateListListView)
        // Waits until the first row is bound and shows the invited room's name.
        val row = eventually { list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.roomInvitationNameView).text == "Book club" } }
        row.findViewById<android.view.View>(R.id.roomInvitationAccept).performClick()
        // Accepting the only invite closes the screen.
        eventually { activity.isFinishing.takeIf { it } }
        // The join reaches bob's room summary only after another sync.
        runBlocking { bob.syncOnce() }
        assertEquals(Membership.JOIN, bob.roomService().getRoomSummary(roomId)?.membership)
    }

    @Test
    fun aDirectRoomIsCreatedOnceWithAUser() {
        val alice = runBlocking { home.register("alice") }
        signIn("bob")
        val helper = graph.home.directRoomHelper.get()
        // A first call makes the direct room. After a sync, a second call must find it and return
        // the same id instead of making another.
        val roomId = runBlocking { helper.ensureDMExists(alice.myUserId) }
        runBlocking { graph.home.session.get().syncOnce() }
        assertEquals(roomId, runBlocking { helper.ensureDMExists(alice.myUserId) })
    }

    @Test
    fun pickingAUserOfTheDirectoryMakesADirectRoomWithThem() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(app)).setup().get()
        // The typed text searches the user directory; the list fills once results arrive.
        activity.findViewById<EditText>(R.id.chipPickerInput).setText("alice")
        val list = activity.findViewById<RecyclerView>(R.id.chipPickerList)
        // Picks the row whose shown user id is alice's.
        eventually { list.children.firstOrNull { it.findViewById<TextView>(R.id.knownUserID)?.text == alice.myUserId } }.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_create_direct_room)
        eventually { activity.isFinishing.takeIf { it } }
        assertNotNull(bob.roomService().getExistingDirectRoomWithUser(alice.myUserId))
    }

    @Test
    fun aScannedCodeOfAUserMakesADirectRoomWithThem() {
        val alice = runBlocking { home.register("alice") }
        val bob = signIn("bob")
        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(app)).setup().get()
        // The scan is started for a result, so its intent is read from the activity's recorded
        // results.
        shadowOf(activity).clickMenuItem(R.id.action_qr_code_scan)
        val scan = eventually { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(QrCodeScannerActivity::class.java.name, scan.intent.component?.className)
        // In place of a camera, a link holding alice's id comes back as the scan's text; the
        // activity makes the direct room and finishes.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT, "https://matrix.to/#/${alice.myUserId}"))
        eventually { activity.isFinishing.takeIf { it } }
        assertNotNull(bob.roomService().getExistingDirectRoomWithUser(alice.myUserId))
    }

    @Test
    fun theRoomOptionsSheetShowsTheRoomAndThatItIsAFavourite() {
        val bob = signIn("bob")
        val roomId = runBlocking {
            // The favourite tag is added before the sync, so the synced summary carries it.
            bob.roomService().createRoom(CreateRoomParams(name = "Chess club"))
                    .also { bob.roomService().getRoom(it)!!.tagsService().addTag(RoomTag.ROOM_TAG_FAVOURITE, null); bob.syncOnce() }
        }
        val activity = Robolectric.buildActivity(FilteredRoomsActivity::class.java, FilteredRoomsActivity.newIntent(app)).setup().get()
        RoomListQuickActionsBottomSheet.newInstance(roomId).show(activity.supportFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        // The text of every TextView below a view, depth-first.
        fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) } ?: (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()
        eventually { activity.supportFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.view?.texts()
                ?.takeIf { it.containsAll(listOf("Chess club", "Favourite", "Remove from favourites")) } }
    }

    @Test
    fun theRoomOptionsSheetStaysOpenOnTheFirstLongClickAfterTheListWasPaused() {
        val bob = signIn("bob")
        runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Go club")).also { bob.syncOnce() } }
        val controller = Robolectric.buildActivity(FilteredRoomsActivity::class.java, FilteredRoomsActivity.newIntent(app)).setup()
        // Pausing and resuming the list first is the case this test covers.
        controller.pause().resume()
        val list = controller.get().supportFragmentManager.findFragmentByTag("RoomListFragment")!!
        // Long-presses the nearest long-clickable ancestor of the room's name.
        generateSequence(eventually { list.requireView().withText("Go club") }) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val sheet = eventually { list.childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")?.takeIf { it.view != null } }
        // Runs everything queued on the main thread, so a dismiss posted after the long click
        // would already have taken effect.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    /**
     * First view in pre-order whose text equals the given text, or null.
     */
    private fun View.withText(text: String): View? = all().firstOrNull { (it as? TextView)?.text?.toString() == text }

    private fun openHome(): HomeActivity =
            Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()

    /**
     * Takes recorded start intents in order until one names the class; the ones before it are used
     * up.
     */
    private fun Activity.started(name: String): Intent = eventually { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == name } }

    /**
     * Clicks the nearest clickable ancestor, else the first clickable descendant.
     */
    private fun View.click() = (generateSequence(this) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: all().first { it.hasOnClickListeners() }).performClick()

    @Test
    fun theHomePagesShowTheRoomsInBothLayoutsTheContactsAndTheUser() {
        val bob = signIn("bob")
        runBlocking { bob.roomService().createRoom(CreateRoomParams(name = "Chess club")).also { bob.syncOnce() } }
        val activity = openHome()
        val main = eventually { activity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()?.takeIf { it.view != null } }
        val pager = TabHostBinding.bind(main.requireView()).viewPager
        fun <F : Fragment> page(index: Int, type: Class<F>): F =
                eventually { pager.currentItem = index; main.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null }?.let(type::cast) }
        // The drawer's breadcrumbs and the glass of rooms (first page) open a room.
        val breadcrumbs = eventually { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.filterIsInstance<BreadcrumbsFragment>().firstOrNull()?.view } }
        // The first breadcrumb opens a room.
        eventually { breadcrumbs.all().filterIsInstance<RecyclerView>().single().getChildAt(0) }.click()
        activity.started(RoomDetailActivity::class.java.name)
        // On the first page, the room's row also opens it.
        eventually { page(0, GalraTorListFragment::class.java).requireView().withText("Chess club") }.click()
        activity.started(RoomDetailActivity::class.java.name)
        // The rooms page, classic layout: the rooms tab lists the room.
        val rooms = page(1, RoomMainDetailFragment::class.java)
        val classic = eventually { rooms.childFragmentManager.fragments.filterIsInstance<HomeDetailFragment>().firstOrNull()?.view }
        // The rooms tab shows the classic list that holds the room.
        MainHomeBinding.bind(classic).bottomNavigation.selectedItemId = R.id.bottom_action_rooms
        eventually { classic.withText("Chess club") }
        // Its toolbar's button opens the drawer, whose settings button opens the settings. The drawer slides in as the
        // window's frames are drawn, which the test host does not do by itself: the test draws them.
        MainHomeBinding.bind(classic).toolbar.all().first { it.contentDescription == app.getString(R.string.home_open_drawer) }.performClick()
        val drawer = activity.window.decorView.all().filterIsInstance<DrawerLayout>().single()
        eventually { activity.window.decorView.drawToBitmap(); drawer.isDrawerOpen(GravityCompat.START).takeIf { it } }
        // Tapping the drawer's settings entry starts the settings screen.
        drawer.all().first { it.contentDescription == app.getString(R.string.home_drawer_settings) }.performClick()
        activity.started(PersonalCenterSettingsActivity::class.java.name)
        // The new layout: one list, the new chat sheet and the layout settings.
        shadowOf(activity).clickMenuItem(R.id.menu_home_new_layout)
        val newLayout = eventually { rooms.childFragmentManager.fragments.filterIsInstance<NewHomeDetailFragment>().firstOrNull()?.takeIf { it.view?.withText("Chess club") != null } }
        // The new layout's main button opens the new chat sheet, whose first button starts the
        // direct room screen.
        HomeLayoutBinding.bind(newLayout.requireView()).primaryFab.performClick()
        BottomSheetButtonsBinding.bind(eventually { newLayout.childFragmentManager.findFragmentByTag(NewChatBottomSheet.TAG)?.view }).firstButton.performClick()
        activity.started(CreateDirectRoomActivity::class.java.name)
        shadowOf(activity).clickMenuItem(R.id.menu_home_layout_settings)
        val sort = SwitchRadioBinding.bind(eventually { newLayout.childFragmentManager.findFragmentByTag("LAYOUT_SETTINGS")?.view })
        // Each attempt clicks the first radio and then the second, until the stored A-Z order flag
        // reads true.
        eventually { sort.firstRadio.performClick(); sort.secondRadio.performClick(); app.getSharedPreferences("vector_home_layout", 0).getBoolean("SETTINGS_PREFERENCES_USE_AZ_ORDER", false).takeIf { it } }
        // The contacts page adds a friend: a direct room is made with the user picked.
        val alice = runBlocking { home.register("alice") }
        // The contacts page's action button starts the user search.
        ToolbarListBinding.bind(page(2, ContactsListFragment::class.java).requireView()).actionButton.performClick()
        val search = Robolectric.buildActivity(UserSearchAddActivity::class.java, activity.started(UserSearchAddActivity::class.java.name)).setup().get()
        search.findViewById<EditText>(R.id.chipPickerInput).setText("alice")
        val list = search.findViewById<RecyclerView>(R.id.chipPickerList)
        // Picks the row that shows alice's id or her name; picking it makes the direct room and
        // closes the search.
        eventually { list.children.firstOrNull { row -> row.all().any { (it as? TextView)?.text?.toString() in listOf(alice.myUserId, "alice") } } }.click()
        eventually { search.isFinishing.takeIf { it } }
        assertNotNull(bob.roomService().getExistingDirectRoomWithUser(alice.myUserId))
        // The personal center shows the user.
        eventually { page(3, PersonalCenterFragment::class.java).requireView().withText(bob.myUserId) }
    }

    @Test
    fun theFirstHomeShowsTheReleaseNotesAndAsksToBindAWallet() {
        signIn("bob")
        runBlocking { graph.core.analyticsStore.get().setDidAskUserConsent() } // the user answered the analytics question before
        val activity = openHome()
        // The home starts the release notes on this first start; the test builds that activity
        // from the recorded intent.
        val notes = Robolectric.buildActivity(ReleaseNotesActivity::class.java, activity.started(ReleaseNotesActivity::class.java.name)).setup().get()
        // The home also shows a sheet asking to bind a wallet, whose button starts the wallet
        // choice.
        val sheet = eventually { activity.supportFragmentManager.findFragmentByTag("NoticeBindBottomSheet")?.view }
        ButtonPanelBinding.bind(sheet).actionButton.performClick()
        activity.started(SelectWalletActivity::class.java.name)
        // The notes go page by page; the last one's button closes them, and they are not shown again.
        val views = TabsPagerBinding.bind(eventually { notes.supportFragmentManager.fragments.firstOrNull()?.view })
        // Two presses move the pager from the first page to the third, and that page's button
        // reads done.
        repeat(2) { views.secondButton.button.performClick() }
        eventually { views.secondButton.button.text.toString().takeIf { it == notes.getString(R.string.release_notes_done) } }
        assertEquals(2, views.pager.currentItem)
        // On the last page the button closes the notes and records that they were shown.
        views.secondButton.button.performClick()
        eventually { notes.isFinishing.takeIf { it } }
        assertTrue(runBlocking { graph.home.releaseNotesPreferencesStore.get().appLayoutOnboardingShown.first() })
    }

    @Test
    fun anAddressWaitingForConfirmationCanBeReplacedByAValidOne() {
        val bob = signIn("bob")
        // Bob has an address waiting for confirmation: "0x" plus forty characters, 42 in all, so
        // the home asks about it.
        runBlocking { bob.profileService().bindAddressWithVerify("0x" + "a".repeat(40)) }
        val activity = openHome()
        val confirm = DialogBinding.bind(eventually { activity.supportFragmentManager.findFragmentByTag("NoticeConfirmAddressBottomSheet")?.view })
        assertTrue(confirm.messageView.text.contains("0x" + "a".repeat(40)))
        // The footer opens the edit sheet as a child of the confirm sheet, filled with the waiting
        // address.
        confirm.footerView.performClick()
        val edit = eventually { activity.supportFragmentManager.findFragmentByTag("NoticeConfirmAddressBottomSheet")!!.childFragmentManager.findFragmentByTag("HomeEditBindAddressBottomSheet")?.view }
        val views = TextEntryBinding.bind(edit)
        assertEquals("0x" + "a".repeat(40), views.inputLayout.editText!!.text.toString())
        // An address of only four characters after "0x" is refused with the invalid-address error.
        views.inputLayout.editText!!.setText("0x1234")
        views.stateButton.button.performClick()
        assertEquals(activity.getString(R.string.wallet_bind_address_error_invalid), views.inputLayout.error)
        // An address of forty characters after "0x" is accepted and sent.
        views.inputLayout.editText!!.setText("0x" + "b".repeat(40))
        views.stateButton.button.performClick()
        // The server's state is read under its own lock until the account's waiting address is the
        // new one.
        eventually { synchronized(home.server.state) { home.server.state.account(bob.myUserId).pendingPubAddress }?.takeIf { it == "0x" + "b".repeat(40) } }
    }

    @Test
    fun thePhoneBookListsTheContactsOfTheDeviceThatCanBeReached() {
        signIn("bob")
        // Answers contact queries by URI path: "/contacts" gives Carol (id 1) and Dan (id 2), and
        // "/data/emails" gives an email only for contact 1. So only Carol has an address.
        val contacts = object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = android.database.MatrixCursor(p).apply {
                if (uri.path == "/contacts") { addRow(arrayOf(1L, "Carol", null)); addRow(arrayOf(2L, "Dan", null)) } else if (uri.path == "/data/emails") addRow(arrayOf(1L, "carol@example.org"))
            }
            override fun getType(uri: android.net.Uri): String? = null
            override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        // Registered under the platform's contacts authority, so contact queries from the app
        // reach this provider.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, contacts)
        // Without this permission the phone book would not read contacts.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.chipPickerList)
        // The contacts book entry in the picker's list opens the phone book.
        eventually { list.withText(activity.getString(R.string.user_list_contacts_book)) }.click()
        val book = eventually { activity.supportFragmentManager.fragments.filterIsInstance<im.vector.app.features.contactsbook.ContactsBookFragment>().firstOrNull()?.view }
        // Carol is listed with her email.
        eventually { book.withText("carol@example.org") }
        // Dan has no email and is not listed.
        assertEquals(null, book.withText("Dan"))
    }
}
