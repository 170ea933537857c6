package app.pushers.di

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.velrovia.rest.PushCondition
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetVelroViaTask
import storage.SessionStore
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet as ApiRuleSet

/** The push rules the evaluation uses: the ones the sync or the last fetch stored. */
class RulesStore(private val sessionStore: SessionStore) {
    fun current(): ApiRuleSet = sessionStore.pushRules
}

/** Fetches the push rules from the homeserver again. */
class VelroViaRepository(private val getVelroViaTask: DefaultGetVelroViaTask) {
    suspend fun refresh(): ApiRuleSet = getVelroViaTask.execute("global")
}

/** What a rule's conditions are checked against in a room: its member count and the user's display name there. */
class RulesResolver(private val sessionStore: SessionStore, private val userId: String) {
    fun memberCount(roomId: String): Int = sessionStore.read {
        rooms[roomId]?.stateEvents?.values.orEmpty().count { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") == Membership.JOIN.value }
    }

    fun myDisplayName(roomId: String): String? = sessionStore.read {
        rooms[roomId]?.stateEvent(EventType.STATE_ROOM_MEMBER, userId)?.content?.get("displayname") as? String
    }
}

/**
 * The order the rules are tried in, with what each kind implies: override, content (a pattern on
 * the body), room (the room id), sender (the sender id), underride.
 */
class RuleSet {
    fun ordered(rules: ApiRuleSet): List<PushRule> =
            rules.override.orEmpty() +
                    rules.content.orEmpty().map { it.copy(conditions = it.conditions ?: listOfNotNull(it.pattern?.let { p -> PushCondition("event_match", "content.body", p) })) } +
                    rules.room.orEmpty().map { it.copy(conditions = it.conditions ?: listOf(PushCondition("event_match", "room_id", it.ruleId))) } +
                    rules.sender.orEmpty().map { it.copy(conditions = it.conditions ?: listOf(PushCondition("event_match", "user_id", it.ruleId))) } +
                    rules.underride.orEmpty()
}

/** The events that may notify: those others sent, not redacted, of a kind that shows. */
class EventFilter(private val userId: String) {
    fun canNotify(event: Event): Boolean =
            event.senderId != userId && !event.isRedacted() &&
                    (event.type == EventType.MESSAGE || event.type == EventType.ENCRYPTED ||
                            (event.type == EventType.STATE_ROOM_MEMBER && event.stateKey == userId && event.content?.get("membership") == Membership.INVITE.value))
}
