/*
 * An empty final class with no members, so it defines no values.
 */
package im.vector.app.features.home.room.detail.timeline.item;

public final class TimelineItemConstants {
}
