package im.vector.app.features.home.room.detail

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import android.os.Handler
import android.os.Looper
import time.Clock
import javax.inject.Inject

/** An animation over the timeline that some messages start: confetti, snow. */
enum class ChatEffect {
    CONFETTI,
    SNOWFALL
}

/**
 * Starts a chat effect when a fresh message asks for one (a confetti or a snowflake emoji), once
 * per message, and stops it after a while. Older messages, read again later, start nothing.
 */
class ChatEffectManager @Inject constructor(private val clock: Clock) {

    interface Delegate {
        fun stopEffects()
        fun shouldStartEffect(chatEffect: ChatEffect)
    }

    var delegate: Delegate? = null

    private val alreadyPlayed = mutableSetOf<String>()
    private var stopTimer: java.util.Timer? = null

    fun checkForEffect(event: TimelineEvent) {
        if (event.root.getClearType() != EventType.MESSAGE) return
        val ageMillis = clock.epochMillis() - (event.root.originServerTs ?: 0L)
        if (ageMillis > MAX_AGE_MILLIS || !alreadyPlayed.add(event.eventId)) return
        val body = event.root.getMessageContent()?.body ?: return
        val effect = when {
            CONFETTI_EMOJI.any { body.contains(it) } -> ChatEffect.CONFETTI
            SNOW_EMOJI.any { body.contains(it) } -> ChatEffect.SNOWFALL
            else -> return
        }
        delegate?.shouldStartEffect(effect)
        stopTimer?.cancel()
        stopTimer = java.util.Timer().apply {
            schedule(object : java.util.TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post { delegate?.stopEffects() }
                }
            }, EFFECT_DURATION_MILLIS)
        }
    }

    fun dispose() {
        stopTimer?.cancel()
        stopTimer = null
        delegate = null
    }

    companion object {
        private const val MAX_AGE_MILLIS = 60_000L
        private const val EFFECT_DURATION_MILLIS = 8_000L
        private val CONFETTI_EMOJI = listOf("🎉", "🎊")
        private val SNOW_EMOJI = listOf("❄️", "⛄", "☃️")
    }
}
