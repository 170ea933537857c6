/*
 * Chain-style setter contract for configuring a radio row. Each method returns the builder, and
 * RadioButtonLeftItemModel implements every one with a return type narrowed to itself.
 */
package app.radiobutton;

import android.view.View;

import com.calbenex.app.core.epoxy.profiles.ItemBgStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RadioButtonLeftItemModelBuilder {
    RadioButtonLeftItemModelBuilder id(CharSequence key);
    RadioButtonLeftItemModelBuilder itemBgStyle(ItemBgStyle itemBgStyle);
    RadioButtonLeftItemModelBuilder listener(Function1<? super View, Unit> listener);
    RadioButtonLeftItemModelBuilder titleRes(Integer titleRes);
    RadioButtonLeftItemModelBuilder selected(boolean selected);
}
