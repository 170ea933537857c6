package app.radiobutton;

import android.view.View;

import com.calbenex.app.core.epoxy.profiles.ItemBgStyle;

import lang.Unit;

import functions.ClickHandler;

/**
 * Chainable setters for the left radio button item; each call returns the builder so calls can be
 * strung together.
 */
public interface RadioButtonLeftItemModelBuilder {
    RadioButtonLeftItemModelBuilder id(CharSequence key);
    RadioButtonLeftItemModelBuilder itemBgStyle(ItemBgStyle itemBgStyle);
    RadioButtonLeftItemModelBuilder listener(ClickHandler<? super View, Unit> listener);
    RadioButtonLeftItemModelBuilder titleRes(Integer titleRes);
    RadioButtonLeftItemModelBuilder selected(boolean selected);
}
