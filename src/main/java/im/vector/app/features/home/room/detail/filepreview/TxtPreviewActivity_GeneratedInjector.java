/*
 * Implemented by the component; inject in Hilt_TxtPreviewActivity casts to it and calls it.
 */
package im.vector.app.features.home.room.detail.filepreview;

public interface TxtPreviewActivity_GeneratedInjector {
  void injectTxtPreviewActivity(TxtPreviewActivity txtPreviewActivity);
}
