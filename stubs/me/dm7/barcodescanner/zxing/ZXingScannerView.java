/*
 * Stand-in for the camera view of the dm7 barcode scanner library (me.dm7.barcodescanner:zxing),
 * which no registry serves. There is no camera here: it is an empty frame where the preview would
 * be. The app's code only places it in a layout.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {
    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
