package app.ui.dialog;

import android.view.View;

import im.vector.app.core.ui.list.ItemStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.StringResource;

/**
 * Each setter returns the builder for chaining. Padding and icon are boxed Integers that can be
 * null, while enabled is a plain boolean.
 */
public interface GenericItemBuilder {
    GenericItemBuilder text(StringResource text);

    GenericItemBuilder paddingBottom(Integer paddingBottom);

    GenericItemBuilder paddingTop(Integer paddingTop);

    GenericItemBuilder style(ItemStyle style);

    GenericItemBuilder iconRes(Integer iconRes);

    GenericItemBuilder enabled(boolean enabled);

    GenericItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

    GenericItemBuilder id(CharSequence id);
}
