package im.vector.app.features.home.room.detail.search;

/** Implemented by the activity component that injects SearchActivity. */
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
