package app.userdirectory;

import android.view.View;

import lang.Unit;

import functions.ClickHandler;

/**
 * Chainable setters for the action row; each call returns the builder for further chaining.
 */
public interface ActionItemNewModelBuilder {
    ActionItemNewModelBuilder id(Number... key);
    ActionItemNewModelBuilder title(String title);
    ActionItemNewModelBuilder actionIconRes(Integer actionIconRes);
    ActionItemNewModelBuilder clickAction(ClickHandler<? super View, Unit> clickAction);
}
