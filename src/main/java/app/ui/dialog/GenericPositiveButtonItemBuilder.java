/*
 * Chainable setters for the positive-button list item: a CharSequence id, a nullable icon
 * resource, text and a View click callback, each returning the builder.
 */
package app.ui.dialog;

import android.view.View;

public interface GenericPositiveButtonItemBuilder {

    public abstract GenericPositiveButtonItemBuilder id (
            CharSequence p0
    );

    public abstract GenericPositiveButtonItemBuilder iconRes (
            Integer p0
    );

    public abstract GenericPositiveButtonItemBuilder text (
            String p0
    );

    public abstract GenericPositiveButtonItemBuilder clickAction (
            kotlin.jvm.functions.Function1<? super View,kotlin.Unit> p0
    );

}
