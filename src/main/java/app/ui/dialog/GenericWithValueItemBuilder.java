/*
 * Chainable setters for the title-and-value row item, each returning the builder: an id, a Kotlin
 * click callback, a StringResource title, an int title icon, a nullable Integer value colour, a
 * value string and a View long-click listener.
 */
package app.ui.dialog;

import android.view.View;

import text.StringResource;

public interface GenericWithValueItemBuilder {

    public abstract GenericWithValueItemBuilder id (
            CharSequence p0
    );

    public abstract GenericWithValueItemBuilder itemClickAction (
            kotlin.jvm.functions.Function1<? super View,kotlin.Unit> p0
    );

    public abstract GenericWithValueItemBuilder titleText (
            StringResource p0
    );

    public abstract GenericWithValueItemBuilder titleIconRes (
            int p0
    );

    public abstract GenericWithValueItemBuilder valueColor (
            Integer p0
    );

    public abstract GenericWithValueItemBuilder value (
            String p0
    );

    public abstract GenericWithValueItemBuilder longClickListener (
            View.OnLongClickListener p0
    );

}
