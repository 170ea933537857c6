/*
 * Implements the pusher and push-rule services by calling the tasks and reading PusherStore.
 * Adding a pusher can go through background work or run directly. Removal and list fetching run on
 * Dispatchers.IO under a shared Mutex. A push-rule change goes to the server first, is then
 * written to the stored RuleSet, and then every listener hears onRulesUpdated. Changing actions
 * instead refetches the whole set.
 */
package org.gallarel.android.sdk.internal.session.pushers

import androidx.lifecycle.LiveData
import app.pushers.di.JsonPusher
import app.pushers.di.PushersWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import livedata.PusherStore
import logging.AppLog
import notifications.NotificationService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet
import org.gallarel.android.sdk.internal.task.TaskExecutor
import push.PushRuleManager
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The pushers of the account: registered in the background, listed, toggled and removed. */
class DefaultPushersService(
        private val sessionId: String,
        private val pushersWorker: PushersWorker,
        private val addPusherTask: DefaultAddPusherTask,
        private val getPushersTask: DefaultGetPushersTask,
        private val removePusherTask: DefaultRemovePusherTask,
        private val togglePusherTask: DefaultTogglePusherTask,
        private val pusherStore: PusherStore,
        private val taskExecutor: TaskExecutor
) : NotificationService {

    /**
     * Hands the pusher to background work and returns the work id at once. The result is not
     * awaited here.
     */
    override fun enqueueAddHttpPusher(httpPusher: PushersService.HttpPusher): UUID = pushersWorker.enqueueAddPusher(sessionId, httpPusher)

    /**
     * Runs in the caller's coroutine, so a failure reaches the caller directly.
     */
    override suspend fun addHttpPusher(httpPusher: PushersService.HttpPusher) = addPusherTask.execute(JsonPusher.from(httpPusher))

    override suspend fun togglePusher(pusher: Pusher, enable: Boolean) = togglePusherTask.execute(DefaultTogglePusherTask.Params(pusher, enable))

    // A list fetched before a removal is not stored after it (both off the caller's thread, which may wait for them).
    private val listLock = Mutex()

    /**
     * Holding listLock keeps a fetch from storing its list while a removal is in progress.
     */
    override suspend fun removeHttpPusher(pushkey: String, appId: String) =
            withContext(Dispatchers.IO) { listLock.withLock { removePusherTask.execute(DefaultRemovePusherTask.Params(pushkey, appId)) } }

    override fun refreshPushers() {
        // Fire and forget: failures are logged, not thrown to the caller.
        taskExecutor.launch { runCatching { fetchPushers() }.onFailure { AppLog.e(it, "Pushers refresh failed") } }
    }

    /**
     * Takes the same listLock as removal, so the two never overlap.
     */
    override suspend fun fetchPushers(): List<Pusher> = withContext(Dispatchers.IO) { listLock.withLock { getPushersTask.execute(Unit) } }

    /**
     * Reads only the stored copy, with no request.
     */
    override fun getPushers(): List<Pusher> = pusherStore.getPushers()

    override fun getPushersLive(): LiveData<List<Pusher>> = pusherStore.getPushersLive()
}

/** The push rules of the account: fetched, turned on and off, changed, added and removed. */
class DefaultPushRuleService(
        private val getVelroViaTask: DefaultGetVelroViaTask,
        private val saveVelroViaTask: DefaultSaveVelroViaTask,
        private val updatePushRuleEnableStatusTask: DefaultUpdatePushRuleEnableStatusTask,
        private val updatePushRuleActionsTask: DefaultUpdatePushRuleActionsTask,
        private val addPushRuleTask: DefaultAddPushRuleTask,
        private val removePushRuleTask: DefaultRemovePushRuleTask,
        private val pusherStore: PusherStore
) : PushRuleService, PushRuleManager.Listener {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * during a callback without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<PushRuleService.PushRuleListener>()

    /**
     * Forwards each batch of events to every registered listener, in registration order.
     */
    override fun onEventsToNotify(events: List<Pair<String, Event>>) = listeners.forEach { it.onEvents(events) }

    /**
     * Returns the stored rule set with no request.
     */
    override fun getPushRules(scope: String): RuleSet = pusherStore.getPushRules()

    override suspend fun fetchPushRules(scope: String) {
        getVelroViaTask.execute(scope)
        // Listeners are told only after the fetched rules have been saved.
        listeners.forEach { it.onRulesUpdated() }
    }

    /**
     * If the server request throws, the stored rules and the listeners are left untouched.
     */
    override suspend fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean) {
        updatePushRuleEnableStatusTask.execute(DefaultUpdatePushRuleEnableStatusTask.Params(kind, pushRule, enabled))
        // Stores the rule with the new flag in the same position under its kind.
        saveVelroViaTask.execute(replaceRule(kind, pushRule.copy(enabled = enabled)))
        listeners.forEach { it.onRulesUpdated() }
    }

    override suspend fun updatePushRuleActions(kind: RuleSetKey, ruleId: String, enable: Boolean, actions: List<Any>?) {
        updatePushRuleActionsTask.execute(DefaultUpdatePushRuleActionsTask.Params(kind, ruleId, enable, actions))
        // Reloads every rule from the server, and fetchPushRules itself notifies the listeners.
        fetchPushRules()
    }

    override suspend fun addPushRule(kind: RuleSetKey, pushRule: PushRule) {
        addPushRuleTask.execute(DefaultAddPushRuleTask.Params(kind, pushRule))
        // The added rule goes into the stored set under its kind, replacing any stored rule with
        // the same id.
        saveVelroViaTask.execute(replaceRule(kind, pushRule))
        listeners.forEach { it.onRulesUpdated() }
    }

    override suspend fun removePushRule(kind: RuleSetKey, ruleId: String) {
        removePushRuleTask.execute(DefaultRemovePushRuleTask.Params(kind, ruleId))
        val rules = pusherStore.getPushRules()
        // Each predicate also checks the kind, so only the list of that kind loses the rule. For
        // kind CONTENT and id "x", content drops "x" while an override rule "x" stays. Null lists
        // stay null.
        saveVelroViaTask.execute(rules.copy(
                override = rules.override?.filterNot { kind == RuleSetKey.OVERRIDE && it.ruleId == ruleId },
                content = rules.content?.filterNot { kind == RuleSetKey.CONTENT && it.ruleId == ruleId },
                room = rules.room?.filterNot { kind == RuleSetKey.ROOM && it.ruleId == ruleId },
                sender = rules.sender?.filterNot { kind == RuleSetKey.SENDER && it.ruleId == ruleId },
                underride = rules.underride?.filterNot { kind == RuleSetKey.UNDERRIDE && it.ruleId == ruleId }))
        listeners.forEach { it.onRulesUpdated() }
    }

    /** The stored rules with this rule put in (replacing the one of the same id) under its kind. */
    private fun replaceRule(kind: RuleSetKey, rule: PushRule): RuleSet {
        val rules = pusherStore.getPushRules()
        // Drops the old rule and reinserts the new one at the old index, keeping the order. With
        // [a, b, c], replacing b gives [a, c], then b' goes in at index 1 for [a, b', c]. If there
        // was no match it is appended, and a null list becomes [rule].
        fun List<PushRule>?.with() = this.orEmpty().filterNot { it.ruleId == rule.ruleId }.let { list ->
            val index = this.orEmpty().indexOfFirst { it.ruleId == rule.ruleId }
            if (index >= 0) list.toMutableList().apply { add(index, rule) } else list + rule
        }
        // The when covers every RuleSetKey, so adding a key would require a branch here.
        return when (kind) {
            RuleSetKey.OVERRIDE -> rules.copy(override = rules.override.with())
            RuleSetKey.CONTENT -> rules.copy(content = rules.content.with())
            RuleSetKey.ROOM -> rules.copy(room = rules.room.with())
            RuleSetKey.SENDER -> rules.copy(sender = rules.sender.with())
            RuleSetKey.UNDERRIDE -> rules.copy(underride = rules.underride.with())
        }
    }

    override fun addPushRuleListener(listener: PushRuleService.PushRuleListener) {
        listeners.add(listener)
    }

    override fun removePushRuleListener(listener: PushRuleService.PushRuleListener) {
        listeners.remove(listener)
    }
}
