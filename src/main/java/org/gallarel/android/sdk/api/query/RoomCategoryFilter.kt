/*
 * Declares the room list category filter and the three ways a text query can match.
 */
package org.gallarel.android.sdk.api.query

enum class RoomCategoryFilter {
    ONLY_DM,
    ONLY_ROOMS,
    ONLY_WITH_NOTIFICATIONS,
    ALL
}

/** How a text is compared. */
sealed interface QueryStringValue {
    object NoCondition : QueryStringValue
    data class Equals(val string: String) : QueryStringValue
    data class Contains(val string: String) : QueryStringValue
}
