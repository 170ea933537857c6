/*
 * Declares the chainable setters a caller uses to build an edit-text form model: one string id
 * overload and seven property setters, each returning the builder so calls can be chained.
 */
package app.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FormEditTextModelBuilder {
    FormEditTextModelBuilder id(CharSequence id);

    FormEditTextModelBuilder autoCapitalize(boolean autoCapitalize);

    FormEditTextModelBuilder enabled(boolean enabled);

    FormEditTextModelBuilder singleLine(boolean singleLine);

    FormEditTextModelBuilder value(String value);

    FormEditTextModelBuilder hint(String hint);

    FormEditTextModelBuilder onTextChange(Function1<? super String, Unit> onTextChange);

    FormEditTextModelBuilder minLines(Integer minLines);
}
