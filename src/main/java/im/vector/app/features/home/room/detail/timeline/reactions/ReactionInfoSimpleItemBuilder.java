package im.vector.app.features.home.room.detail.timeline.reactions;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import text.StringResource;

import kotlin.jvm.functions.Function1;

/**
 * Builder interface for creating ReactionInfoSimpleItem_.
 */
public interface ReactionInfoSimpleItemBuilder {
    /**
     * @param reactionKey Set a value for the reactionKey property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder reactionKey(StringResource reactionKey);

    /**
     * @param authorDisplayName Set a value for the authorDisplayName property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder authorDisplayName(String authorDisplayName);

    /**
     * @param timeStamp Set a value for the timeStamp property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder timeStamp(String timeStamp);

    /**
     * @param userClicked Set a value for the userClicked property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder userClicked(Function1<? super View, Unit> userClicked);

    /**
     * @param id Set a value for the id property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(CharSequence id);

    /**
     * @param ids Set at least one value for the ids property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(CharSequence id, CharSequence... ids);

    /**
     * @param id Id of the model.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(long id);

    /**
     * @param id  First key of the model id.
     * @param id2 Second key of the model id.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(long id, long id2);

    /**
     * @param key The key of the model.
     * @param id  Id to combine with the key.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(CharSequence key, long id);

    /**
     * @param ids Set at least one value for the ids property or don't call this for null.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder id(Number... ids);

    /**
     * @param layoutRes Layout resource of the model.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder layout(int layoutRes);

    /**
     * Set a callback to listen for when this model is bound.
     *
     * @param listener Will be called when the model is bound.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder onBind(
            OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener
    );

    /**
     * Set a callback to listen for when this model is unbound.
     *
     * @param listener Will be called when the model is unbound.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder onUnbind(
            OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener
    );

    /**
     * Set a callback to listen for when this model's visibility on screen changes.
     *
     * @param listener Will be called when the model's visibility changes.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener
    );

    /**
     * Set a callback to listen for when this model's visibility state changes.
     *
     * @param listener Will be called when the model's visibility state changes.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener
    );

    /**
     * Override the span size of this model.
     *
     * @param spanSizeCallback Callback giving the model's span size.
     * @return the current instance to chain the method calls
     */
    ReactionInfoSimpleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
