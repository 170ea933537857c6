/*
 * Declares the one method that injects dependencies into a FilteredRoomsActivity.
 */
package im.vector.app.features.home.room.filtered;

public interface FilteredRoomsActivity_GeneratedInjector {
  void injectFilteredRoomsActivity(FilteredRoomsActivity filteredRoomsActivity);
}
