/*
 * Declares chainable setters for the editable avatar form model: each method sets one property or
 * listener and returns the builder so calls can be strung together. The listener methods are typed
 * to FormEditableAvatarItem_ and its Holder, so those callbacks receive that model and holder.
 */
package im.vector.app.features.form;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

public interface FormEditableAvatarItemBuilder {
  /**
   * paddingBottom, paddingTop, paddingEnd and paddingStart take a boxed Integer, so null can be
   * passed as well as a number.
   */
  FormEditableAvatarItemBuilder paddingBottom(Integer paddingBottom);

  /**
   * The id overloads accept a single key, a key with a long, several keys, numbers, or one or two
   * longs, to give the model its identity.
   */
  FormEditableAvatarItemBuilder id(CharSequence id);

  FormEditableAvatarItemBuilder paddingTop(Integer paddingTop);

  FormEditableAvatarItemBuilder id(CharSequence id, long hash2);

  FormEditableAvatarItemBuilder paddingEnd(Integer paddingEnd);

  FormEditableAvatarItemBuilder id(CharSequence id, CharSequence... ids);

  FormEditableAvatarItemBuilder imageUri(Uri imageUri);

  FormEditableAvatarItemBuilder id(Number... ids);

  /**
   * clickListener and deleteListener take Kotlin function values that receive the View passed in
   * when invoked.
   */
  FormEditableAvatarItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  FormEditableAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  FormEditableAvatarItemBuilder deleteListener(
      Function1<? super View, Unit> deleteListener);

  FormEditableAvatarItemBuilder scaleFor128(Float scaleFor128);

  FormEditableAvatarItemBuilder id(long id);

  FormEditableAvatarItemBuilder enabled(boolean enabled);

  FormEditableAvatarItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FormEditableAvatarItemBuilder matrixItem(MatrixItem matrixItem);

  FormEditableAvatarItemBuilder layout(int layoutRes);

  FormEditableAvatarItemBuilder minAvatarSize(Integer minAvatarSize);

  /**
   * onBind, onUnbind, onVisibilityChanged and onVisibilityStateChanged register lifecycle
   * listeners rather than setting displayed data.
   */
  FormEditableAvatarItemBuilder onBind(
      OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelBoundListener);

  FormEditableAvatarItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityChangedListener);

  FormEditableAvatarItemBuilder id(long id1, long id2);

  /**
   * addIconRes, addIconTint, minAvatarSize and maxAvatarSize are boxed Integers and also accept
   * null.
   */
  FormEditableAvatarItemBuilder addIconRes(Integer addIconRes);

  FormEditableAvatarItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityStateChangedListener);

  FormEditableAvatarItemBuilder onUnbind(
      OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelUnboundListener);

  FormEditableAvatarItemBuilder paddingStart(Integer paddingStart);

  FormEditableAvatarItemBuilder addIconTint(Integer addIconTint);

  FormEditableAvatarItemBuilder maxAvatarSize(Integer maxAvatarSize);

  FormEditableAvatarItemBuilder containerBackground(Drawable containerBackground);
}
