/*
 * Declares the fluent calls for configuring a progress row model, and SettingsProgressItem_
 * implements all of them. It offers id keys, layout, span size and the four lifecycle listeners,
 * but no content setters such as a title. Each call returns the builder so calls can be chained.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsProgressItemBuilder {
    /**
     * The id overloads accept numbers, strings or a mix, which gives several ways to form a stable
     * row id.
     */
    SettingsProgressItemBuilder id(long id);

    SettingsProgressItemBuilder id(long key1, long key2);

    SettingsProgressItemBuilder id(CharSequence key);

    SettingsProgressItemBuilder id(CharSequence key1, long key2);

    SettingsProgressItemBuilder id(CharSequence key1, CharSequence... keys);

    SettingsProgressItemBuilder id(Number... ids);

    SettingsProgressItemBuilder layout(int layoutRes);

    SettingsProgressItemBuilder onBind(OnModelBoundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

    SettingsProgressItemBuilder onUnbind(OnModelUnboundListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

    SettingsProgressItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

    SettingsProgressItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsProgressItem_, SettingsProgressItem.Holder> listener);

    SettingsProgressItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
