/*
 * Implemented by the component; inject in Hilt_PdfPreviewActivity casts to it and calls it.
 */
package im.vector.app.features.home.room.detail.filepreview;

public interface PdfPreviewActivity_GeneratedInjector {
  void injectPdfPreviewActivity(PdfPreviewActivity pdfPreviewActivity);
}
