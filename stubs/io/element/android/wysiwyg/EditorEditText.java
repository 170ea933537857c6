/*
 * Stand-in for the editor view of the rich-text composer library (io.element.android.wysiwyg),
 * which no registry serves. It is a plain text field: text is typed and read as plain text. The
 * app's code only places it in a layout.
 */
package io.element.android.wysiwyg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditorEditText extends AppCompatEditText {
    public EditorEditText(Context context) {
        super(context);
    }

    public EditorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
