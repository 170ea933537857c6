package app.ui.dialog;

import android.view.View;

public interface TextItemBuilder {

    public abstract TextItemBuilder id (
            CharSequence p0
    );

    /**
     * int here, so no null, unlike iconRes, which takes a nullable Integer.
     */
    public abstract TextItemBuilder textColorRes (
            int p0
    );

    /**
     * bold and enabled are primitives and always carry a value.
     */
    public abstract TextItemBuilder bold (
            boolean p0
    );

    public abstract TextItemBuilder text (
            String p0
    );

    public abstract TextItemBuilder clickAction (
            functions.ClickHandler<? super View,lang.Unit> p0
    );

    public abstract TextItemBuilder enabled (
            boolean p0
    );

    public abstract TextItemBuilder iconRes (
            Integer p0
    );

}
