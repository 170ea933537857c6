/*
 * Maps a room's notification level onto push rules whose id is the room id. An enabled override
 * rule that does not notify means mute. An enabled room rule that does not notify means mentions
 * only, and otherwise the level is all messages. Setting a level removes both rules, adds at most
 * one back, then refetches the rules so that later reads see the change.
 */
package pushrule

import org.gallarel.android.sdk.api.session.velrovia.PushRuleService
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule

/** How a room notifies: every message, mentions only, or not at all (a room push rule keyed by the room id). */
interface PushRuleFeature {
    enum class RoomNotificationState { ALL_MESSAGES, MENTIONS_ONLY, MUTE }

    fun getRoomNotificationState(): RoomNotificationState
    suspend fun setRoomNotificationState(state: RoomNotificationState)

    fun interface Factory {
        fun create(roomId: String): PushRuleFeature
    }
}

class DefaultPushRuleFeature(private val roomId: String, private val pushRuleService: PushRuleService) : PushRuleFeature {
    override fun getRoomNotificationState(): PushRuleFeature.RoomNotificationState {
        val rule = pushRuleService.getPushRules().room.orEmpty().firstOrNull { it.ruleId == roomId && it.enabled }
        val overrideRule = pushRuleService.getPushRules().override.orEmpty().firstOrNull { it.ruleId == roomId && it.enabled }
        return when {
            // The override rule is checked first, so a room with both non-notifying rules reads as
            // MUTE; disabled rules are skipped.
            overrideRule != null && !overrideRule.shouldNotify() -> PushRuleFeature.RoomNotificationState.MUTE
            rule != null && !rule.shouldNotify() -> PushRuleFeature.RoomNotificationState.MENTIONS_ONLY
            else -> PushRuleFeature.RoomNotificationState.ALL_MESSAGES
        }
    }

    override suspend fun setRoomNotificationState(state: PushRuleFeature.RoomNotificationState) {
        // Removal failures, such as removing a rule that does not exist, are swallowed so that the
        // new rule can still be added.
        runCatching { pushRuleService.removePushRule(RuleSetKey.ROOM, roomId) }
        runCatching { pushRuleService.removePushRule(RuleSetKey.OVERRIDE, roomId) }
        when (state) {
            PushRuleFeature.RoomNotificationState.ALL_MESSAGES -> Unit
            PushRuleFeature.RoomNotificationState.MENTIONS_ONLY -> pushRuleService.addPushRule(RuleSetKey.ROOM, PushRule(actions = listOf("dont_notify"), ruleId = roomId))
            // The condition limits the override rule to events whose room_id is this room.
            PushRuleFeature.RoomNotificationState.MUTE -> pushRuleService.addPushRule(RuleSetKey.OVERRIDE, PushRule(actions = listOf("dont_notify"), ruleId = roomId,
                    conditions = listOf(org.gallarel.android.sdk.api.session.velrovia.rest.PushCondition("event_match", "room_id", roomId))))
        }
        pushRuleService.fetchPushRules()
    }
}
