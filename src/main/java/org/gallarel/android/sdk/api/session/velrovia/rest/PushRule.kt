/*
 * Models the homeserver's push rules. A RuleSet groups PushRule entries by kind, and
 * GetPushRulesResponse holds the global set plus an optional device set. Each rule carries its
 * actions as raw JSON values, its conditions, and an optional pattern.
 */
package org.gallarel.android.sdk.api.session.velrovia.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A push rule of the account, as the homeserver sends it. */
@JsonClass(generateAdapter = false)
data class PushRule(
        @Json(name = "actions") val actions: List<Any> = emptyList(),
        @Json(name = "default") val default: Boolean? = false,
        @Json(name = "enabled") val enabled: Boolean = true,
        @Json(name = "rule_id") val ruleId: String,
        @Json(name = "conditions") val conditions: List<PushCondition>? = null,
        @Json(name = "pattern") val pattern: String? = null
) {
    /**
     * Actions are untyped, so only the bare string "notify" counts. An action given as a JSON
     * object never matches here.
     */
    fun shouldNotify() = actions.contains("notify")

    companion object {
        const val RULE_ID_DISABLE_ALL = ".m.rule.master"
        const val RULE_ID_CONTAIN_USER_NAME = ".m.rule.contains_user_name"
        const val RULE_ID_ONE_TO_ONE_ROOM = ".m.rule.room_one_to_one"
        const val RULE_ID_ALL_OTHER_MESSAGES_ROOMS = ".m.rule.message"
    }
}

/**
 * iz maps the JSON key "is", which is a Kotlin keyword.
 */
@JsonClass(generateAdapter = false)
data class PushCondition(
        @Json(name = "kind") val kind: String,
        @Json(name = "key") val key: String? = null,
        @Json(name = "pattern") val pattern: String? = null,
        @Json(name = "is") val iz: String? = null
)

/** The rules of one scope, by kind. */
@JsonClass(generateAdapter = false)
data class RuleSet(
        @Json(name = "content") val content: List<PushRule>? = null,
        @Json(name = "override") val override: List<PushRule>? = null,
        @Json(name = "room") val room: List<PushRule>? = null,
        @Json(name = "sender") val sender: List<PushRule>? = null,
        @Json(name = "underride") val underride: List<PushRule>? = null
) {
    /**
     * Rules are concatenated in the order override, content, room, sender, underride. Kinds that
     * are absent add nothing.
     */
    fun getAllRules(): List<PushRule> =
            override.orEmpty() + content.orEmpty() + room.orEmpty() + sender.orEmpty() + underride.orEmpty()
}

@JsonClass(generateAdapter = false)
data class GetPushRulesResponse(
        @Json(name = "global") val global: RuleSet = RuleSet(),
        @Json(name = "device") val device: RuleSet? = null
)
