package org.gallarel.android.sdk.internal.session.room.typing

import compose.TypingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.TypingService

/**
 * Tells the homeserver when the user types in a room: at most once every ten seconds while typing,
 * and that they stopped when they do, or after thirty seconds without typing.
 */
class DefaultTypingService(private val roomId: String, private val typingTask: TypingTask, private val scope: CoroutineScope) : TypingService {
    fun interface Factory {
        fun create(roomId: String): DefaultTypingService
    }

    private var lastTypingNotice = 0L
    private var stopJob: Job? = null

    override fun userIsTyping() {
        val now = System.currentTimeMillis()
        stopJob?.cancel()
        if (now - lastTypingNotice > MIN_DELAY_BETWEEN_NOTICES_MILLIS) {
            lastTypingNotice = now
            scope.launch { runCatching { typingTask.setTyping(roomId, true) } }
        }
        stopJob = scope.launch {
            delay(TYPING_TIMEOUT_MILLIS)
            userStopsTyping()
        }
    }

    override fun userStopsTyping() {
        stopJob?.cancel()
        if (lastTypingNotice == 0L) return
        lastTypingNotice = 0L
        scope.launch { runCatching { typingTask.setTyping(roomId, false) } }
    }

    companion object {
        private const val MIN_DELAY_BETWEEN_NOTICES_MILLIS = 10_000L
        private const val TYPING_TIMEOUT_MILLIS = 30_000L
    }
}
