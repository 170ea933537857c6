/*
 * Setter contract for the action row. Its only id form takes Number varargs, and
 * ActionItemNewModel implements each method by returning itself.
 */
package app.userdirectory;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ActionItemNewModelBuilder {
    ActionItemNewModelBuilder id(Number... key);
    ActionItemNewModelBuilder title(String title);
    ActionItemNewModelBuilder actionIconRes(Integer actionIconRes);
    ActionItemNewModelBuilder clickAction(Function1<? super View, Unit> clickAction);
}
