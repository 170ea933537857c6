/*
 * Declares the chaining setters for a blank timeline model. Every method returns the builder, so
 * calls can be strung together: the Epoxy id overloads, the layout resource, the four bind and
 * visibility listener hooks, and span sizing. BlankItem_ implements each one by returning itself.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BlankItemBuilder {
    BlankItemBuilder id(long id);

    BlankItemBuilder id(long id1, long id2);

    BlankItemBuilder id(CharSequence key);

    BlankItemBuilder id(CharSequence key, long id);

    /**
     * Several keys combine into one model id; the first key is a separate parameter, so at least
     * one key must always be supplied.
     */
    BlankItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    BlankItemBuilder id(Number... ids);

    BlankItemBuilder layout(int layoutRes);

    BlankItemBuilder onBind(OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener);

    BlankItemBuilder onUnbind(OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener);

    BlankItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener);

    BlankItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener);

    BlankItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
