/*
 * Declares the chainable setters for a switch form model: a string id, the checked state, the
 * title and the Boolean change callback.
 */
package app.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FormSwitchModelBuilder {

  FormSwitchModelBuilder id(CharSequence id);

  FormSwitchModelBuilder switchChecked(boolean switchChecked);

  FormSwitchModelBuilder title(String title);

  FormSwitchModelBuilder listener(Function1<? super Boolean, Unit> listener);
}
