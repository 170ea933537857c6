/*
 * Declares the chainable setter API for the keys backup settings footer list item: two button
 * labels, two click handlers, an Epoxy id, a layout, a span size callback and listeners for bind,
 * unbind and visibility events. KeysBackupSettingFooterItem_ implements every method and returns
 * itself, so the calls can be chained before the model is added to a controller.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for models with setters that return a specific type, enabling method chaining.
 *
 * @see im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingFooterItem_
 */
public interface KeysBackupSettingFooterItemBuilder {
  /**
   * Only whether a click handler is set counts in the model's equality, so swapping one non-null
   * handler for another leaves two models equal.
   */
  KeysBackupSettingFooterItemBuilder clickOnButton1(Function1<? super View, Unit> parameter);

  KeysBackupSettingFooterItemBuilder clickOnButton2(Function1<? super View, Unit> parameter);

  /**
   * Each id overload forwards to the matching EpoxyModel id call; the id should stay stable across
   * rebuilds so that diffing can match old and new models.
   */
  KeysBackupSettingFooterItemBuilder id(long id);

  KeysBackupSettingFooterItemBuilder id(long id1, long id2);

  KeysBackupSettingFooterItemBuilder id(CharSequence key);

  KeysBackupSettingFooterItemBuilder id(CharSequence key, long id);

  KeysBackupSettingFooterItemBuilder id(CharSequence key, CharSequence... otherKeys);

  KeysBackupSettingFooterItemBuilder id(Number... arg0);

  KeysBackupSettingFooterItemBuilder layout(int layoutRes);

  KeysBackupSettingFooterItemBuilder onBind(
      OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder onUnbind(
      OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KeysBackupSettingFooterItemBuilder textButton1(String textButton1);

  KeysBackupSettingFooterItemBuilder textButton2(String textButton2);
}
