/*
 * Holds an encoder output buffer with an Int id and a timestamp; EMPTY is one shared instance with
 * a null buffer and zeros.
 */
package transcoder

import java.nio.ByteBuffer

class EncoderData(val buffer: ByteBuffer?, val id: Int, val timeUs: Long) {
    companion object {
        val EMPTY = EncoderData(null, 0, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncoderData) return false

        // ByteBuffer equality and hash compare only the remaining bytes, so results shift when the
        // buffer's position moves.
        if (buffer != other.buffer) return false
        if (id != other.id) return false
        if (timeUs != other.timeUs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buffer?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + timeUs.hashCode()
        return result
    }

    override fun toString(): String {
        return "EncoderData(buffer=$buffer, id=$id, timeUs=$timeUs)"
    }
}
