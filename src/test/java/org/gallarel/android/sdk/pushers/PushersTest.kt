/*
 * Registers an HTTP pusher for alice through the work the service enqueues, waits for that work to
 * succeed, then toggles the pusher and removes it. Each change is checked against a fresh fetch
 * from the server. The second half fetches push rules, enables the master override rule, adds a
 * room rule, fetches again to check both, and finally removes the room rule.
 */
package org.gallarel.android.sdk.pushers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A pusher registered by AddPusherWorker (enqueued by the service), toggled and removed; push rules read, switched, added and removed. */
@RunWith(RobolectricTestRunner::class)
class PushersTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun pushersAndPushRules() = runBlocking {
        val alice = home.register("alice")
        val pushers = alice.pushersService()
        // The arguments are, in order, push key, app id, profile tag, language, app name, device
        // name and the push gateway URL; withEventIdOnly and append are set by name.
        val pusher = PushersService.HttpPusher("push-key-1", "com.calbenex.app.android", "mobile_1", "en", "Calbenex", "Alice's phone",
                "https://push.example.org/_matrix/push/v1/notify", enabled = true, deviceId = alice.sessionParams.deviceId!!, append = false, withEventIdOnly = true)
        // The pusher is added by background work; enqueue returns the work's id, which is polled
        // below.
        val work = pushers.enqueueAddHttpPusher(pusher)
        // isFinished is also true for FAILED and CANCELLED, so the state is asserted separately on
        // the next line; the wait is 60 seconds instead of eventually's default.
        val info = eventually(60) { WorkManager.getInstance(home.app).getWorkInfoById(work).get()?.takeIf { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // single fails unless the server holds exactly one pusher.
        val added = pushers.fetchPushers().single()
        assertEquals("push-key-1", added.pushKey)
        assertEquals("https://push.example.org/_matrix/push/v1/notify", added.data.url)
        pushers.togglePusher(added, false)
        assertFalse(pushers.fetchPushers().single().enabled)
        // A pusher is removed by its push key and app id.
        pushers.removeHttpPusher("push-key-1", "com.calbenex.app.android")
        assertTrue(pushers.fetchPushers().isEmpty())

        val rules = alice.pushRuleService()
        rules.fetchPushRules()
        // The master rule is looked up among the override rules; first throws if it is absent.
        val master = rules.getPushRules().override!!.first { it.ruleId == ".m.rule.master" }
        assertFalse(master.enabled)
        rules.updatePushRuleEnableStatus(RuleSetKey.OVERRIDE, master, true)
        // A room rule's id is the room id it applies to; dont_notify silences that room.
        rules.addPushRule(RuleSetKey.ROOM, PushRule(actions = listOf("dont_notify"), ruleId = "!quiet:localhost"))
        rules.fetchPushRules()
        assertTrue(rules.getPushRules().override!!.first { it.ruleId == ".m.rule.master" }.enabled)
        assertEquals(listOf("!quiet:localhost"), rules.getPushRules().room!!.map { it.ruleId })
        rules.removePushRule(RuleSetKey.ROOM, "!quiet:localhost")
        rules.fetchPushRules()
        // orEmpty treats a null room rule list the same as an empty one.
        assertTrue(rules.getPushRules().room.orEmpty().isEmpty())
    }
}
