package im.vector.app.core.di;

import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.search.SearchActivity_GeneratedInjector;

/** Injects the activities of the room timeline and composer (P07); ActivityC implements it. */
public interface TimelineActivityInjectors extends
    SearchActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectSearchActivity(SearchActivity activity) {
    activityC().injectVectorBaseActivityFields(activity);
  }
}
