/*
 * Chaining setters for a radio-button model, implemented by RadioButtonItem. Each setter returns
 * the builder so that the calls can be strung together.
 */
package app.ui.items;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RadioButtonModelBuilder {
    RadioButtonModelBuilder id(CharSequence key);

    RadioButtonModelBuilder listener(Function1<? super View, Unit> listener);

    RadioButtonModelBuilder titleRes(Integer titleRes);

    RadioButtonModelBuilder selected(boolean selected);
}
