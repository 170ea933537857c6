/*
 * Holds one task per homeserver operation on pushers and push rules. Each task sends its request
 * through executor.run { executeRequest(null) { ... } }. The pusher tasks mirror the outcome into
 * PusherStore, and the add and toggle bodies run inside dispatcher.post. Get and save are the only
 * push-rule tasks that write a store. Update, add and remove only call the API, so callers must
 * bring the local rule set in line themselves.
 */
package org.gallarel.android.sdk.internal.session.pushers

import app.di.providers.GlobalTaskExecutor
import app.di.providers.SessionQueue
import app.pushers.di.JsonPusher
import app.pushers.di.PushersApi
import app.pushers.di.VelroViaApi
import app.pushers.di.VelroViaSource
import livedata.PusherStore
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/** Registers a pusher on the homeserver and records it as registered (or failed). */
class DefaultAddPusherTask(
        private val pushersApi: PushersApi,
        private val pusherStore: PusherStore,
        private val dispatcher: SessionQueue,
        private val executor: GlobalTaskExecutor
) : Task<JsonPusher, Unit> {
    /**
     * Store states move in order: REGISTERING, then REGISTERED on success, or FAILED_TO_REGISTER
     * on any throw, which is rethrown.
     */
    override suspend fun execute(params: JsonPusher): Unit = dispatcher.post {
        // Upserting before the request makes sure a row exists for the failure branch's
        // updateState to change.
        pusherStore.upsert(params.toPusher(PusherState.REGISTERING))
        try {
            executor.run { executeRequest(null) { pushersApi.setPusher(params) } }
            pusherStore.upsert(params.toPusher(PusherState.REGISTERED))
        } catch (failure: Throwable) {
            pusherStore.updateState(params.pushKey, PusherState.FAILED_TO_REGISTER)
            throw failure
        }
    }
}

/** Fetches the pushers of the account and stores them. */
class DefaultGetPushersTask(private val pushersApi: PushersApi, private val pusherStore: PusherStore, private val executor: GlobalTaskExecutor) :
        Task<Unit, List<Pusher>> {
    override suspend fun execute(params: Unit): List<Pusher> {
        // A null pushers list becomes an empty list, so a response without pushers leaves the
        // store empty after replaceAll.
        val pushers = executor.run { executeRequest(null) { pushersApi.getPushers() } }.pushers.orEmpty().map { it.toPusher() }
        // Replaces the whole stored list, so pushers the server no longer reports disappear
        // locally.
        pusherStore.replaceAll(pushers)
        return pushers
    }
}

/** Removes a pusher: on the homeserver, a pusher set with kind null is deleted. */
class DefaultRemovePusherTask(private val pushersApi: PushersApi, private val pusherStore: PusherStore, private val executor: GlobalTaskExecutor) :
        Task<DefaultRemovePusherTask.Params, Unit> {
    data class Params(val pushKey: String, val appId: String)

    override suspend fun execute(params: Params) {
        /**
         * Matches on both push key and app id. When nothing matches, the display fields sent below
         * are null.
         */
        val existing = pusherStore.getPushers().firstOrNull { it.pushKey == params.pushKey && it.appId == params.appId }
        /**
         * Marked before the request. If the request throws, remove below is skipped and the stored
         * state stays UNREGISTERING.
         */
        pusherStore.updateState(params.pushKey, PusherState.UNREGISTERING)
        executor.run {
            executeRequest(null) {
                pushersApi.setPusher(JsonPusher(pushKey = params.pushKey, kind = null, appId = params.appId,
                        appDisplayName = existing?.appDisplayName, deviceDisplayName = existing?.deviceDisplayName, lang = existing?.lang))
            }
        }
        /**
         * Reached only after the server accepted the removal.
         */
        pusherStore.remove(params.pushKey, params.appId)
    }
}

/** Turns a pusher on or off. */
class DefaultTogglePusherTask(
        private val pushersApi: PushersApi,
        private val pusherStore: PusherStore,
        private val dispatcher: SessionQueue,
        private val executor: GlobalTaskExecutor
) : Task<DefaultTogglePusherTask.Params, Unit> {
    data class Params(val pusher: Pusher, val enable: Boolean)

    /**
     * The server is updated first and the store only afterwards. A failing request therefore
     * leaves the stored pusher unchanged.
     */
    override suspend fun execute(params: Params): Unit = dispatcher.post {
        val pusher = params.pusher
        /**
         * The positional arguments must stay in JsonPusher's constructor order: pushKey, kind,
         * appId, appDisplayName, deviceDisplayName, profileTag, lang, then data.
         */
        val json = JsonPusher(pusher.pushKey, pusher.kind, pusher.appId, pusher.appDisplayName, pusher.deviceDisplayName, pusher.profileTag, pusher.lang,
                app.pushers.di.JsonPusherData(pusher.data.url, pusher.data.format), enabled = params.enable, deviceId = pusher.deviceId)
        executor.run { executeRequest(null) { pushersApi.setPusher(json) } }
        pusherStore.upsert(pusher.copy(enabled = params.enable))
    }
}

/** Fetches the push rules of the account and keeps them. */
class DefaultGetVelroViaTask(private val velroViaApi: VelroViaApi, private val velroViaStore: VelroViaSource, private val executor: GlobalTaskExecutor) :
        Task<String, RuleSet> {
    override suspend fun execute(params: String): RuleSet {
        // Only the global rule set from the response is kept and returned.
        val rules = executor.run { executeRequest(null) { velroViaApi.getAllRules() } }.global
        velroViaStore.save(rules)
        return rules
    }
}

/** Keeps push rules received another way (such as in the sync's account data). */
class DefaultSaveVelroViaTask(private val velroViaStore: PusherStore) : Task<RuleSet, Unit> {
    /**
     * Writes straight to the store with no request, for rules that already came from the server.
     */
    override suspend fun execute(params: RuleSet) = velroViaStore.savePushRules(params)
}

/** Turns a push rule on or off. */
class DefaultUpdatePushRuleEnableStatusTask(private val velroViaApi: VelroViaApi, private val executor: GlobalTaskExecutor) :
        Task<DefaultUpdatePushRuleEnableStatusTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val pushRule: PushRule, val enabled: Boolean)

    /**
     * Sends a body of the form {"enabled": true}. The local rule set is not touched here.
     */
    override suspend fun execute(params: Params) =
            executor.run { executeRequest(null) { velroViaApi.updateEnableRuleStatus(params.kind.value, params.pushRule.ruleId, mapOf("enabled" to params.enabled)) } }
}

/** Changes what a push rule does, and whether it is on. */
class DefaultUpdatePushRuleActionsTask(private val velroViaApi: VelroViaApi, private val executor: GlobalTaskExecutor) :
        Task<DefaultUpdatePushRuleActionsTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val ruleId: String, val enable: Boolean, val actions: List<Any>?)

    /**
     * The enable request goes first. If it throws, the actions request is never sent.
     */
    override suspend fun execute(params: Params) = executor.run {
        executeRequest(null) { velroViaApi.updateEnableRuleStatus(params.kind.value, params.ruleId, mapOf("enabled" to params.enable)) }
        /**
         * When actions is null, only the enabled flag changes on the server.
         */
        params.actions?.let { actions -> executeRequest(null) { velroViaApi.updateRuleActions(params.kind.value, params.ruleId, mapOf("actions" to actions)) } }
        /**
         * Makes the block return Unit whatever the let above yields.
         */
        Unit
    }
}

/** Adds a push rule of the user's own. */
class DefaultAddPushRuleTask(private val velroViaApi: VelroViaApi, private val taskExecutor: GlobalTaskExecutor) : Task<DefaultAddPushRuleTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val pushRule: PushRule)

    /**
     * The rule is sent under its own ruleId. Storing it locally is left to the caller.
     */
    override suspend fun execute(params: Params) =
            taskExecutor.run { executeRequest(null) { velroViaApi.addRule(params.kind.value, params.pushRule.ruleId, params.pushRule) } }
}

/** Removes a push rule. */
class DefaultRemovePushRuleTask(private val velroViaApi: VelroViaApi, private val executor: GlobalTaskExecutor) : Task<DefaultRemovePushRuleTask.Params, Unit> {
    data class Params(val kind: RuleSetKey, val ruleId: String)

    /**
     * Deletes on the server only. The caller filters the rule out of the stored set.
     */
    override suspend fun execute(params: Params) = executor.run { executeRequest(null) { velroViaApi.deleteRule(params.kind.value, params.ruleId) } }
}
