/*
 * Stand-in for the PDF view of android-pdf-viewer (com.github.barteksc), which no registry serves.
 * It draws the pages with the platform's PdfRenderer, one image per page in a scrolling column (or
 * row). The one-letter names are the ones the app's code calls (it was built against a shrunk
 * copy of the library); what each sets is written beside it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;

public class PDFView extends FrameLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fromUri: starts the settings for showing the document at uri. */
    public Configurator B(Uri uri) {
        return new Configurator(uri);
    }

    public final class Configurator {
        private final Uri uri;
        private boolean swipe = true;
        private boolean horizontal;
        private int defaultPage;
        private int spacingDp;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        /** enableSwipe: whether the pages can be scrolled by touch. */
        public Configurator j(boolean enable) {
            swipe = enable;
            return this;
        }

        /** swipeHorizontal: pages side by side instead of one below the other. */
        public Configurator o(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        /** enableDoubletap: PdfRenderer pages are not zoomed, so there is nothing to switch. */
        public Configurator i(boolean enable) {
            return this;
        }

        /** defaultPage: the page scrolled to once shown. */
        public Configurator f(int page) {
            defaultPage = page;
            return this;
        }

        /** enableAnnotationRendering: PdfRenderer always draws the page as it is displayed. */
        public Configurator g(boolean enable) {
            return this;
        }

        /** password: PdfRenderer opens no protected documents, so only null is usable. */
        public Configurator l(String password) {
            return this;
        }

        /** scrollHandle: no handle is drawn. */
        public Configurator m(View handle) {
            return this;
        }

        /** enableAntialiasing: bitmaps are drawn filtered in any case. */
        public Configurator h(boolean enable) {
            return this;
        }

        /** spacing: the gap between pages, in dp. */
        public Configurator n(int dp) {
            spacingDp = dp;
            return this;
        }

        /** load: opens the document and shows its pages. Without a uri nothing is shown. */
        public void k() {
            removeAllViews();
            if (uri == null) {
                return;
            }
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int gap = Math.round(spacingDp * getResources().getDisplayMetrics().density);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                for (int index = 0; index < renderer.getPageCount(); index++) {
                    try (PdfRenderer.Page page = renderer.openPage(index)) {
                        int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setImageBitmap(bitmap);
                        image.setAdjustViewBounds(true);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (index > 0) {
                            if (horizontal) {
                                params.leftMargin = gap;
                            } else {
                                params.topMargin = gap;
                            }
                        }
                        pages.addView(image, params);
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "Cannot show " + uri, e);
                return;
            }
            final ViewGroup scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.addView(pages);
            if (!swipe) {
                scroller.setOnTouchListener((v, event) -> true);
            }
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
                final View target = pages.getChildAt(defaultPage);
                scroller.post(() -> scroller.scrollTo(target.getLeft(), target.getTop()));
            }
        }
    }
}
