/*
 * Declares the chainable setters through which a model-building controller configures a
 * SettingsTextButtonSingleLineItem, each returning the builder so calls can follow one another.
 * Each attribute setter mirrors one EpoxyAttribute of the item. The remaining methods are Epoxy
 * hooks: bind, unbind and visibility listeners, ids, layout and span size.
 */
package im.vector.app.features.discovery;

import android.widget.CompoundButton;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.epoxy.attributes.ButtonType;
import im.vector.app.core.epoxy.attributes.IconMode;
import resources.ColorProvider;
import resources.StringProvider;

/** The attributes of SettingsTextButtonSingleLineItem that a controller sets while building its models. */
public interface SettingsTextButtonSingleLineItemBuilder {
    /**
     * Takes a Kotlin function type, so Java callers pass a Function1 that returns Unit; it becomes
     * the click handler of the row's button.
     */
    SettingsTextButtonSingleLineItemBuilder buttonClickListener(kotlin.jvm.functions.Function1<? super android.view.View, kotlin.Unit> buttonClickListener);

    SettingsTextButtonSingleLineItemBuilder buttonIndeterminate(boolean buttonIndeterminate);

    SettingsTextButtonSingleLineItemBuilder buttonStyle(ButtonStyle buttonStyle);

    SettingsTextButtonSingleLineItemBuilder buttonTitle(String buttonTitle);

    /**
     * When the item binds, a non-null resource id takes precedence over buttonTitle.
     */
    SettingsTextButtonSingleLineItemBuilder buttonTitleId(Integer buttonTitleId);

    SettingsTextButtonSingleLineItemBuilder buttonType(ButtonType buttonType);

    /**
     * Nullable: null and false both leave the switch unchecked.
     */
    SettingsTextButtonSingleLineItemBuilder checked(Boolean checked);

    SettingsTextButtonSingleLineItemBuilder colorProvider(ColorProvider colorProvider);

    SettingsTextButtonSingleLineItemBuilder iconMode(IconMode iconMode);

    SettingsTextButtonSingleLineItemBuilder stringProvider(StringProvider stringProvider);

    SettingsTextButtonSingleLineItemBuilder title(String title);

    /**
     * Nullable; when set, this id overrides title.
     */
    SettingsTextButtonSingleLineItemBuilder titleResId(Integer titleResId);

    SettingsTextButtonSingleLineItemBuilder onBind(OnModelBoundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelBoundListener);

    SettingsTextButtonSingleLineItemBuilder onUnbind(OnModelUnboundListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelUnboundListener);

    SettingsTextButtonSingleLineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityStateChangedListener);

    SettingsTextButtonSingleLineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> onModelVisibilityChangedListener);

    /**
     * This overload takes Epoxy's model-aware listener, whose callback also receives the model and
     * the bound view; the next overload takes a plain CompoundButton listener.
     */
    SettingsTextButtonSingleLineItemBuilder switchChangeListener(OnModelCheckedChangeListener<SettingsTextButtonSingleLineItem_, SettingsTextButtonSingleLineItem.Holder> switchChangeListener);

    SettingsTextButtonSingleLineItemBuilder switchChangeListener(CompoundButton.OnCheckedChangeListener switchChangeListener);

    /**
     * The id identifies the model across builds for diffing, so it must be stable and unique
     * within one controller build. String keys or several values are hashed into a single long id.
     */
    SettingsTextButtonSingleLineItemBuilder id(long id);

    SettingsTextButtonSingleLineItemBuilder id(Number... ids);

    SettingsTextButtonSingleLineItemBuilder id(long id1, long id2);

    SettingsTextButtonSingleLineItemBuilder id(CharSequence key);

    SettingsTextButtonSingleLineItemBuilder id(CharSequence key, CharSequence... otherKeys);

    SettingsTextButtonSingleLineItemBuilder id(CharSequence key, long id);

    /**
     * Replaces the layout named in the item's constructor, so the new layout must still contain
     * every view id the Holder binds.
     */
    SettingsTextButtonSingleLineItemBuilder layout(int layoutRes);

    SettingsTextButtonSingleLineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
