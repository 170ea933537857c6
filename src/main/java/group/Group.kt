package group

import storage.SessionStore

/** Groups the read receipts of a room by the event each user last read. */
class Group {
    fun readReceiptsByEvent(record: SessionStore.RoomRecord): Map<String, List<String>> =
            record.readReceipts.entries.groupBy({ it.value }, { it.key })
}
