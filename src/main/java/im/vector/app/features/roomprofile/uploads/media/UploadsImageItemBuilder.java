/*
 * Declares the chainable setters for building an UploadsImageItem model: identity, layout,
 * lifecycle listeners, span size, and the renderer, image data and click listener it shows. Every
 * method returns the builder so calls can be strung together before the model is added to a
 * controller.
 */
package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link UploadsImageItem} models.
 */
public interface UploadsImageItemBuilder {

  /**
   * The id overloads all set the model's single id, built from one or two longs, strings, or a
   * mix, so callers can key items by whatever identifies an upload.
   */
  UploadsImageItemBuilder id(long id);

  UploadsImageItemBuilder id(long id1, long id2);

  UploadsImageItemBuilder id(CharSequence key);

  UploadsImageItemBuilder id(CharSequence key, long id);

  UploadsImageItemBuilder id(CharSequence key1, CharSequence... keys);

  UploadsImageItemBuilder id(Number... keys);

  UploadsImageItemBuilder layout(int layoutRes);

  /**
   * The bound listener receives the concrete UploadsImageItem_ and its Holder after binding.
   */
  UploadsImageItemBuilder onBind(OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onUnbind(OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  UploadsImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> listener);

  /**
   * Lets one item claim a different number of grid columns than the default.
   */
  UploadsImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  UploadsImageItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  /**
   * Image data handed to the renderer, which draws it into the holder.
   */
  UploadsImageItemBuilder data(ImageContentRenderer.Data data);

  /**
   * Called with the clicked View; returns Unit, so it is a Kotlin lambda with no result.
   */
  UploadsImageItemBuilder listener(
      Function1<? super View, Unit> listener);
}
