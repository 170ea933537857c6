/*
 * Pipeline step that maps each chunk's timestamp through the interpolator and wraps it as a
 * TimeStretchedChunk carrying the ratio of output to input time between consecutive chunks. It
 * remembers the last timestamp pair, so chunks must arrive in stream order.
 */
package transcoder

import com.otaliastudios.transcoder.internal.pipeline.DataStep
import com.otaliastudios.transcoder.internal.pipeline.State
import com.otaliastudios.transcoder.common.TrackType
import app.transcode.timestamp.b_2

/**
 * Adjusts a chunk's timestamp and returns a modified chunk, with altered
 * [Chunk.timeUs] properties using the provided [interpolator].
 */
class DecoderTimer(
    private val track: TrackType,
    private val interpolator: b_2
): DataStep<Chunk, TrackSink>() {

    private var previousTimeUs: Long? = null
    private var previousRawTimeUs: Long? = null

    override fun step(state: State.Ok<Chunk>, fresh: Boolean): State<Chunk> {
        if (state is State.Eos) return state

        val tsc = (state.value as? TimeStretchedChunk)
        // A chunk already wrapped by this step is rejected, since its timeUs would otherwise be
        // mapped twice.
        require(tsc == null) { "Can't apply DecoderTimer twice." }

        val chunk: Chunk = state.value
        val rawTimeUs = chunk.timeUs
        val timeUs = interpolator.a(track, rawTimeUs)
        val timeStretch: Double = when (val ptus = previousTimeUs) {
            null -> 1.0
            else -> {
                val a = (timeUs - ptus).toDouble()
                val b = rawTimeUs - previousRawTimeUs!!
                // Example: previous raw 1000 mapped to 2000, now raw 2000 mapped to 4000, giving
                // 2000 / 1000 = 2.0; the first chunk gets 1.0.
                a / b
            }
        }
        previousTimeUs = timeUs
        previousRawTimeUs = rawTimeUs
        return State.Ok(
            TimeStretchedChunk(
                buffer = chunk.buffer,
                rawTimeUs = rawTimeUs,
                timeUs = timeUs,
                timeStretch = timeStretch,
                release = chunk.release
            )
        )
    }
}
