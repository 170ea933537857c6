package im.vector.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Fluent setup for ActionItem_ models. Every setter returns the builder, so calls chain and the
 * last value set for a property wins.
 */
public interface ActionItemBuilder {

    ActionItemBuilder onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener);

    ActionItemBuilder onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener);

    ActionItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener);

    ActionItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener);

    ActionItemBuilder title(String title);

    /**
     * This is a boxed Integer, so null is accepted, and null is what reset() restores.
     */
    ActionItemBuilder actionIconRes(Integer actionIconRes);

    /**
     * In equality, only whether the handler is null counts. Replacing one non-null handler with
     * another does not make two models differ.
     */
    ActionItemBuilder clickAction(Function1<? super View, Unit> clickAction);

    ActionItemBuilder id(long id);

    ActionItemBuilder id(long id1, long id2);

    ActionItemBuilder id(CharSequence key);

    ActionItemBuilder id(CharSequence key, long id);

    ActionItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ActionItemBuilder id(Number... ids);

    ActionItemBuilder layout(int layoutRes);

    /**
     * Set an override for how many spans this model should take up in a span size lookup. For
     * example, this may be used in a grid layout to have a model span the width of the grid or
     * take up a certain number of columns.
     */
    ActionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
