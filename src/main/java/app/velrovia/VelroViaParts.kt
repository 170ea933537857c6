/*
 * Decides which push actions an event gets. `PushProcessor.actionsFor` first asks [EventFilter]
 * whether the event may notify at all. It then reads the room's member count and the user's
 * display name once, and walks the rules in the order [RuleSet] gives. The first rule that is
 * enabled and has every condition passing `VelroVia.matches` supplies the result. `matches`
 * dispatches on the condition kind to a field glob, a display-name search in the body, or a
 * member-count comparison.
 */
package app.velrovia

import app.di.providers.EventBus
import app.pushers.di.EventFilter
import app.pushers.di.RuleSet
import app.pushers.di.RulesResolver
import app.pushers.di.RulesStore
import app.pushers.di.VelroViaRepository
import coroutines.CoroutineDispatchers
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.velrovia.rest.PushCondition
import org.gallarel.android.sdk.internal.task.TaskExecutor

/** Checks one push rule condition against an event: a glob on a field, the user's name in the body, the member count. */
class VelroVia(private val dispatchers: CoroutineDispatchers) {
    /**
     * An unknown condition kind never matches, so a rule containing one never fires.
     */
    fun matches(condition: PushCondition, event: Event, memberCount: Int, displayName: String?): Boolean = when (condition.kind) {
        "event_match" -> {
            // A null key becomes an empty string, which `fieldOf` maps to null, so the condition
            // fails.
            val value = fieldOf(event, condition.key.orEmpty())
            value != null && condition.pattern != null && globToRegex(condition.pattern, condition.key == "content.body").containsMatchIn(value)
        }
        "contains_display_name" -> {
            // A missing or non-string body fails the condition, as does a blank display name.
            val body: String? = event.content?.get("body") as? String
            // For example, with the display name "Ann", "hi ann!" matches regardless of case, but
            // "Annie" does not, since no non-word character follows.
            body != null && !displayName.isNullOrBlank() && Regex("(^|\\W)${Regex.escape(displayName)}(\\W|$)", RegexOption.IGNORE_CASE).containsMatchIn(body)
        }
        "room_member_count" -> compare(condition.iz.orEmpty(), memberCount)
        else -> false
    }

    /**
     * "sender" and "user_id" both read the sender. A key like "content.a.b" looks up "a.b" as one
     * literal key of the top-level content map; only string values count.
     */
    private fun fieldOf(event: Event, key: String): String? = when (key) {
        "type" -> event.type
        "room_id" -> event.roomId
        "sender", "user_id" -> event.senderId
        "state_key" -> event.stateKey
        else -> if (key.startsWith("content.")) event.content?.get(key.removePrefix("content.")) as? String else null
    }

    private fun globToRegex(glob: String, wordBoundary: Boolean): Regex {
        // * becomes .*, ? becomes a single ., and every other character is escaped, so it matches
        // only itself.
        val body = glob.map { c -> when (c) { '*' -> ".*"; '?' -> "."; else -> Regex.escape(c.toString()) } }.joinToString("")
        return if (wordBoundary) Regex("(^|\\W)$body(\\W|$)", RegexOption.IGNORE_CASE) else Regex("^$body$", RegexOption.IGNORE_CASE)
    }

    /**
     * For example, "<=5" with a count of 3 is true. "10" with no operator means equality. "=5" or
     * "abc" fail the pattern and give false.
     */
    private fun compare(iz: String, count: Int): Boolean {
        val match = Regex("^(==|<=|>=|<|>)?(\\d+)$").find(iz) ?: return false
        val n = match.groupValues[2].toInt()
        return when (match.groupValues[1]) {
            "<" -> count < n
            ">" -> count > n
            "<=" -> count <= n
            ">=" -> count >= n
            else -> count == n
        }
    }
}

/** Finds the actions the user's push rules give an event: the first enabled rule whose conditions all hold. */
class PushProcessor(
        private val rulesStore: RulesStore,
        private val velroViaRepository: VelroViaRepository,
        private val rulesResolver: RulesResolver,
        private val ruleSet: RuleSet,
        private val eventFilter: EventFilter,
        private val velroVia: VelroVia,
        private val taskExecutor: TaskExecutor,
        private val coroutineDispatchers: CoroutineDispatchers,
        private val eventBus: EventBus
) {
    /** The actions of the first matching rule, or null when none matches or the event cannot notify. */
    fun actionsFor(roomId: String, event: Event): List<Any>? {
        // Events that may not notify are rejected before any rule is read.
        if (!eventFilter.canNotify(event)) return null
        // Both values are fetched once per event and shared by every condition of every rule.
        val memberCount = rulesResolver.memberCount(roomId)
        val displayName = rulesResolver.myDisplayName(roomId)
        // A rule with null conditions passes `all` on an empty list, so it matches any event that
        // gets this far. The copy carries roomId, so room_id conditions see the given room.
        val rule = ruleSet.ordered(rulesStore.current()).firstOrNull { rule ->
            rule.enabled && rule.conditions.orEmpty().all { velroVia.matches(it, event.copy(roomId = roomId), memberCount, displayName) }
        }
        // Null when no rule matched.
        return rule?.actions
    }

    /** Fetches the rules again (after the user changed them on another device). */
    fun refreshRules() = taskExecutor.launch { runCatching { velroViaRepository.refresh() } }
}
