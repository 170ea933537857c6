package org.gallarel.android.sdk.api.session.velrovia

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet

/** The account's push rules: which events notify, and how. */
interface PushRuleService {
    /** The rules as last fetched, for the given scope. */
    fun getPushRules(scope: String = RuleScope.GLOBAL): RuleSet

    suspend fun fetchPushRules(scope: String = RuleScope.GLOBAL)

    suspend fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean)

    suspend fun updatePushRuleActions(kind: RuleSetKey, ruleId: String, enable: Boolean, actions: List<Any>?)

    suspend fun addPushRule(kind: RuleSetKey, pushRule: PushRule)

    suspend fun removePushRule(kind: RuleSetKey, ruleId: String)

    fun addPushRuleListener(listener: PushRuleListener)
    fun removePushRuleListener(listener: PushRuleListener)

    interface PushRuleListener {
        fun onRulesUpdated() = Unit

        /** The new events of a sync that the rules say notify, each with its room's id. */
        fun onEvents(events: List<Pair<String, Event>>) = Unit
    }
}

object RuleScope {
    const val GLOBAL = "global"
}

enum class RuleSetKey(val value: String) {
    CONTENT("content"),
    OVERRIDE("override"),
    ROOM("room"),
    SENDER("sender"),
    UNDERRIDE("underride")
}
