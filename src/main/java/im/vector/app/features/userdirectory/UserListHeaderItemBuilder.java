/*
 * Declares the chained setters for an Epoxy list header row. Each call returns the builder, so the
 * configuration reads as a single chain. The id, layout, listener and span-size methods match
 * those of the user row builder. Only header adds data of its own: the text the header shows.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Interface for generated builder for {@link UserListHeaderItem}.
 */
public interface UserListHeaderItemBuilder {

    UserListHeaderItemBuilder id(long p);

    UserListHeaderItemBuilder id(CharSequence p);

    UserListHeaderItemBuilder id(long p, long p1);

    UserListHeaderItemBuilder id(CharSequence p, long p1);

    UserListHeaderItemBuilder id(CharSequence p, CharSequence... p1);

    UserListHeaderItemBuilder id(Number... p);

    UserListHeaderItemBuilder layout(int p);

    UserListHeaderItemBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> p);

    UserListHeaderItemBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> p);

    UserListHeaderItemBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> p);

    UserListHeaderItemBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> p);

    UserListHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p);

    /**
     * Sets the header's text, the header row's only data field.
     */
    UserListHeaderItemBuilder header(String p);
}
