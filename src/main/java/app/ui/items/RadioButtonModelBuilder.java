package app.ui.items;

import android.view.View;

import ht.m_2;

import ut.l_2;

/**
 * Fluent setters for a radio button row; each returns the builder for chaining.
 */
public interface RadioButtonModelBuilder {
    RadioButtonModelBuilder id(CharSequence key);

    RadioButtonModelBuilder listener(l_2<? super View, m_2> listener);

    RadioButtonModelBuilder titleRes(Integer titleRes);

    RadioButtonModelBuilder selected(boolean selected);
}
