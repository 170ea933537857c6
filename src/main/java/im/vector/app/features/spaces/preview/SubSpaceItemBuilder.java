/*
 * Declares the chained setters that configure a SubSpaceItem_ Epoxy model; each returns the
 * builder so a row can be set up in one expression. Besides the usual Epoxy id, layout and
 * listener setters, it carries a nesting depth, the renderer and URL used for the avatar, a title
 * and the room id.
 */
package im.vector.app.features.spaces.preview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

/**
 * Builder class for model SubSpaceItem_.
 */
public interface SubSpaceItemBuilder {

    SubSpaceItemBuilder layout(int layoutRes);

    SubSpaceItemBuilder id(long id);

    SubSpaceItemBuilder id(CharSequence key);

    SubSpaceItemBuilder id(CharSequence key, long secondaryKey);

    SubSpaceItemBuilder id(Number... ids);

    SubSpaceItemBuilder id(long id1, long id2);

    SubSpaceItemBuilder id(CharSequence id1, CharSequence... idN);

    SubSpaceItemBuilder onBind(OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

    SubSpaceItemBuilder onUnbind(OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

    SubSpaceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

    SubSpaceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener);

    SubSpaceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The builder accepts any int here; no range check happens at this level.
     */
    SubSpaceItemBuilder depth(int depth);

    /**
     * The renderer is passed in per model rather than held by the builder, so the caller must
     * supply the instance.
     */
    SubSpaceItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    SubSpaceItemBuilder avatarUrl(String avatarUrl);

    SubSpaceItemBuilder title(String title);

    SubSpaceItemBuilder roomId(String roomId);
}
