/*
 * Stand-in for the PDF view of android-pdf-viewer (com.github.barteksc), which no registry serves.
 * It draws the pages with the platform's PdfRenderer, one image per page in a scrolling column (or
 * row). Its methods carry the library's names.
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

    /** Starts the settings for showing the document at uri. */
    public Configurator fromUri(Uri uri) {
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

        /** Whether the pages can be scrolled by touch. */
        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /** Pages side by side instead of one below the other. */
        public Configurator swipeHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        /** PdfRenderer pages are not zoomed, so there is nothing to switch. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        /** The page scrolled to once shown. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** PdfRenderer always draws the page as it is displayed. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** PdfRenderer opens no protected documents, so only null is usable. */
        public Configurator password(String password) {
            return this;
        }

        /** No handle is drawn. */
        public Configurator scrollHandle(View handle) {
            return this;
        }

        /** Bitmaps are drawn filtered in any case. */
        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** The gap between pages, in dp. */
        public Configurator spacing(int dp) {
            spacingDp = dp;
            return this;
        }

        /** Opens the document and shows its pages. Without a uri nothing is shown. */
        public void load() {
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
