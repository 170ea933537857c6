/*
 * Builds a LocationPreviewViewModel from only its initial state, since the view model takes no
 * injected dependencies; get simply forwards to newInstance.
 */
package im.vector.app.features.location.preview;

public final class LocationPreviewViewModel_Factory {
  public static LocationPreviewViewModel_Factory create() {
    return new LocationPreviewViewModel_Factory();
  }

  public static LocationPreviewViewModel newInstance(LocationPreviewViewState initialState) {
    return new LocationPreviewViewModel(initialState);
  }

  public LocationPreviewViewModel get(LocationPreviewViewState initialState) {
    return newInstance(initialState);
  }
}
