/*
 * Chainable setters for a button list item; each returns the builder, so text, colors, icon, click
 * listener and id can be set in one expression.
 */
package ui.epoxy;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface GenericButtonItemBuilder {

    GenericButtonItemBuilder textColor(Integer textColor);

    GenericButtonItemBuilder iconTint(Integer iconTint);

    GenericButtonItemBuilder iconRes(Integer iconRes);

    GenericButtonItemBuilder id(CharSequence key);

    GenericButtonItemBuilder listener(Function1<? super View, Unit> listener);

    GenericButtonItemBuilder text(String text);

}
