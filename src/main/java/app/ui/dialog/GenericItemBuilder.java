package app.ui.dialog;

import android.view.View;

import im.vector.app.core.ui.list.ItemStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.StringResource;

/**
 * Each setter returns the builder for chaining. Padding and text colour are boxed Integers that
 * can be null, while centered is a plain boolean.
 */
public interface GenericItemBuilder {
    GenericItemBuilder text(StringResource text);

    GenericItemBuilder paddingBottom(Integer paddingBottom);

    GenericItemBuilder paddingTop(Integer paddingTop);

    GenericItemBuilder style(ItemStyle style);

    GenericItemBuilder textColor(Integer textColor);

    GenericItemBuilder centered(boolean centered);

    GenericItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

    GenericItemBuilder id(CharSequence id);
}
