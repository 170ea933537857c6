package app.form;

import lang.Unit;

import callback.ClickHandler;

/**
 * Fluent setters for FormSwitchModel. Each returns the builder for chaining.
 */
public interface FormSwitchModelBuilder {

  FormSwitchModelBuilder id(CharSequence id);

  FormSwitchModelBuilder switchChecked(boolean switchChecked);

  FormSwitchModelBuilder title(String title);

  FormSwitchModelBuilder listener(ClickHandler<? super Boolean, Unit> listener);
}
