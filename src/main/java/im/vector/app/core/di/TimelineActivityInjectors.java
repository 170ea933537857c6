/*
 * Fills the fields of the room, search and PDF and text preview activities. Each method only calls
 * activityC().injectVectorBaseActivityFields, so these activities get the shared base fields and
 * nothing from the timeline bindings.
 */
package im.vector.app.core.di;

import im.vector.app.features.home.room.detail.RoomDetailActivity;
import im.vector.app.features.home.room.detail.RoomDetailActivity_GeneratedInjector;
import im.vector.app.features.home.room.detail.filepreview.PdfPreviewActivity;
import im.vector.app.features.home.room.detail.filepreview.PdfPreviewActivity_GeneratedInjector;
import im.vector.app.features.home.room.detail.filepreview.TxtPreviewActivity;
import im.vector.app.features.home.room.detail.filepreview.TxtPreviewActivity_GeneratedInjector;
import im.vector.app.features.home.room.detail.search.SearchActivity;
import im.vector.app.features.home.room.detail.search.SearchActivity_GeneratedInjector;

/** Injects the activities of the room timeline and composer; ActivityC implements it. */
public interface TimelineActivityInjectors extends
    SearchActivity_GeneratedInjector,
    RoomDetailActivity_GeneratedInjector,
    PdfPreviewActivity_GeneratedInjector,
    TxtPreviewActivity_GeneratedInjector {

  /**
   * Supplied by the implementer; each default method below calls injectVectorBaseActivityFields on
   * what it returns.
   */
  ActivityC activityC();

  @Override
  default void injectSearchActivity(SearchActivity activity) {
    activityC().injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectRoomDetailActivity(RoomDetailActivity activity) {
    activityC().injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectPdfPreviewActivity(PdfPreviewActivity activity) {
    activityC().injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectTxtPreviewActivity(TxtPreviewActivity activity) {
    activityC().injectVectorBaseActivityFields(activity);
  }
}
