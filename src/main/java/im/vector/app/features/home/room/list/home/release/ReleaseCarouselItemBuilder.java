/*
 * Declares a fluent builder for configuring a ReleaseCarouselItem_ model. Every setter returns the
 * builder, so calls can be chained. It covers the model id, layout resource, span size, the
 * carousel entry to show, and listeners for bind, unbind and visibility events.
 */
package im.vector.app.features.home.room.list.home.release;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ReleaseCarouselItem_}
 */
public interface ReleaseCarouselItemBuilder {
    ReleaseCarouselItemBuilder id(long id);

    ReleaseCarouselItemBuilder id(long id1, long id2);

    ReleaseCarouselItemBuilder id(CharSequence key);

    ReleaseCarouselItemBuilder id(CharSequence key1, long id2);

    /**
     * The id overloads form a model id from one or two longs, a text key, a key plus a long,
     * several keys, or several numbers. Epoxy uses this id to match models between rebuilds.
     */
    ReleaseCarouselItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    ReleaseCarouselItemBuilder id(Number... others);

    ReleaseCarouselItemBuilder layout(int layoutRes);

    ReleaseCarouselItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ReleaseCarouselItemBuilder item(ReleaseCarouselData.Item item);

    ReleaseCarouselItemBuilder onBind(
            OnModelBoundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener
    );

    ReleaseCarouselItemBuilder onUnbind(
            OnModelUnboundListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener
    );

    ReleaseCarouselItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener
    );

    ReleaseCarouselItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReleaseCarouselItem_, ReleaseCarouselItem.Holder> listener
    );
}
