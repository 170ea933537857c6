package cryptotasks

import sender.RoomKeyRequestSender

/** Sends the messages of a verification to the other user's device. */
class VerificationMessageSender(private val sender: RoomKeyRequestSender) {
    suspend fun send(eventType: String, otherUserId: String, otherDeviceId: String, content: Map<String, Any>) =
            sender.sendToDevice(eventType, mapOf(otherUserId to mapOf(otherDeviceId to content)))
}
