/*
 * Declares the fluent calls for configuring a section title row. They cover the title as a String
 * or a resource id, text size, bold, background colour and four paddings, plus the usual id,
 * layout, span size and lifecycle listeners. Each call returns the builder so calls can be
 * chained.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsSectionTitleItemBuilder {
    /**
     * Takes an Integer, so null is accepted, as for the padding, title id and size options.
     */
    SettingsSectionTitleItemBuilder backgroundColor(Integer backgroundColor);

    /**
     * A primitive boolean, so unlike the Integer options it cannot be left null.
     */
    SettingsSectionTitleItemBuilder bold(boolean bold);

    SettingsSectionTitleItemBuilder id(long id);

    SettingsSectionTitleItemBuilder id(long key1, long key2);

    SettingsSectionTitleItemBuilder id(CharSequence key);

    SettingsSectionTitleItemBuilder id(CharSequence key1, long key2);

    SettingsSectionTitleItemBuilder id(CharSequence key1, CharSequence... keys);

    SettingsSectionTitleItemBuilder id(Number... ids);

    SettingsSectionTitleItemBuilder layout(int layoutRes);

    /**
     * Listener types are bound to SettingsSectionTitleItem_ and its Holder, so callbacks receive
     * that concrete model.
     */
    SettingsSectionTitleItemBuilder onBind(OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

    SettingsSectionTitleItemBuilder onUnbind(OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

    SettingsSectionTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

    SettingsSectionTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

    /**
     * Each of the four paddings is set separately as its own nullable Integer.
     */
    SettingsSectionTitleItemBuilder paddingBottom(Integer paddingBottom);

    SettingsSectionTitleItemBuilder paddingEnd(Integer paddingEnd);

    SettingsSectionTitleItemBuilder paddingStart(Integer paddingStart);

    SettingsSectionTitleItemBuilder paddingTop(Integer paddingTop);

    SettingsSectionTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title can be given as text here or as a resource id through titleResId.
     */
    SettingsSectionTitleItemBuilder title(String title);

    SettingsSectionTitleItemBuilder titleResId(Integer titleResId);

    SettingsSectionTitleItemBuilder titleSize(Integer titleSize);
}
