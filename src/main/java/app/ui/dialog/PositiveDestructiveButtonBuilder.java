/*
 * Chainable setters for the two-button bar item: an id, plus a text and a click callback for each
 * of the positive and destructive buttons. Texts are StringResource values, and callbacks are
 * Kotlin functions that receive the clicked View.
 */
package app.ui.dialog;

import android.view.View;

import text.StringResource;

public interface PositiveDestructiveButtonBuilder {

    public abstract PositiveDestructiveButtonBuilder id (
            CharSequence p0
    );

    public abstract PositiveDestructiveButtonBuilder positiveText (
            StringResource p0
    );

    public abstract PositiveDestructiveButtonBuilder destructiveText (
            StringResource p0
    );

    public abstract PositiveDestructiveButtonBuilder positiveClickAction (
            kotlin.jvm.functions.Function1<? super View,kotlin.Unit> p0
    );

    public abstract PositiveDestructiveButtonBuilder destructiveClickAction (
            kotlin.jvm.functions.Function1<? super View,kotlin.Unit> p0
    );

}
