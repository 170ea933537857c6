/*
 * Declares the chainable setters for the square editable avatar Epoxy model, with each call
 * returning the builder so a controller can configure one model in a single expression. It covers
 * identity, span size and layout, the avatar content (renderer, matrix item, image URI), the
 * enabled flag, click and delete actions, and the four lifecycle listeners. It has no padding,
 * sizing or icon styling options.
 */
package im.vector.app.features.form;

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

/**
 * Builder for synchronously building a single EpoxyModel
 */
public interface FormEditableSquareAvatarItemBuilder {
  /**
   * The id overloads all return the builder. Ids built from numbers, keys, or key and number
   * combinations identify the model for diffing.
   */
  FormEditableSquareAvatarItemBuilder id(long id);

  FormEditableSquareAvatarItemBuilder id(long id, long id2);

  FormEditableSquareAvatarItemBuilder id(CharSequence key);

  FormEditableSquareAvatarItemBuilder id(CharSequence key, long id);

  FormEditableSquareAvatarItemBuilder id(CharSequence key, CharSequence... ids);

  FormEditableSquareAvatarItemBuilder id(Number... ids);

  FormEditableSquareAvatarItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FormEditableSquareAvatarItemBuilder layout(int layoutRes);

  FormEditableSquareAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  FormEditableSquareAvatarItemBuilder matrixItem(MatrixItem matrixItem);

  FormEditableSquareAvatarItemBuilder enabled(boolean enabled);

  FormEditableSquareAvatarItemBuilder imageUri(Uri imageUri);

  /**
   * Both actions receive the tapped View and return nothing.
   */
  FormEditableSquareAvatarItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  FormEditableSquareAvatarItemBuilder deleteListener(
      Function1<? super View, Unit> deleteListener);

  /**
   * Listener type parameters are fixed to the square model and its Holder, so they are given that
   * concrete model and holder.
   */
  FormEditableSquareAvatarItemBuilder onBind(
      OnModelBoundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

  FormEditableSquareAvatarItemBuilder onUnbind(
      OnModelUnboundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

  FormEditableSquareAvatarItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

  FormEditableSquareAvatarItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);
}
