/*
 * Chainable setters for a text item, each returning the builder: an id, text, a nullable Integer
 * colour, bold and highlight flags, an int gravity and a click callback that receives the View.
 */
package app.ui.dialog;

import android.view.View;

public interface TextItemBuilder {

    public abstract TextItemBuilder id (
            CharSequence p0
    );

    public abstract TextItemBuilder textColor (
            Integer p0
    );

    public abstract TextItemBuilder bold (
            boolean p0
    );

    public abstract TextItemBuilder text (
            String p0
    );

    public abstract TextItemBuilder clickAction (
            kotlin.jvm.functions.Function1<? super View,kotlin.Unit> p0
    );

    public abstract TextItemBuilder highlight (
            boolean p0
    );

    public abstract TextItemBuilder gravity (
            int p0
    );

}
