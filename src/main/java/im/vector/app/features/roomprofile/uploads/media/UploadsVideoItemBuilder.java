/*
 * Declares the chainable setters for building an UploadsVideoItem model: identity, layout,
 * lifecycle listeners, span size, and what the tile displays. It matches the image builder except
 * that data takes VideoContentRenderer.Data, while rendering still goes through an
 * ImageContentRenderer.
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
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link UploadsVideoItem} models.
 */
public interface UploadsVideoItemBuilder {

  /**
   * Each id overload sets the model's single id from longs, strings or numbers, so a video can be
   * keyed by whatever identifies the upload.
   */
  UploadsVideoItemBuilder id(long id);

  UploadsVideoItemBuilder id(long id1, long id2);

  UploadsVideoItemBuilder id(CharSequence key);

  UploadsVideoItemBuilder id(CharSequence key, long id);

  UploadsVideoItemBuilder id(CharSequence key1, CharSequence... keys);

  UploadsVideoItemBuilder id(Number... keys);

  UploadsVideoItemBuilder layout(int layoutRes);

  /**
   * The bound listener receives the concrete UploadsVideoItem_ and its Holder.
   */
  UploadsVideoItemBuilder onBind(OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onUnbind(OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  UploadsVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> listener);

  /**
   * Lets a video tile span a different number of grid columns.
   */
  UploadsVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The image renderer draws the video's preview frame into the tile.
   */
  UploadsVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  /**
   * Video-specific data; the only setter whose type differs from the image builder.
   */
  UploadsVideoItemBuilder data(VideoContentRenderer.Data data);

  /**
   * Called with the clicked View and returns Unit, so it is a Kotlin lambda.
   */
  UploadsVideoItemBuilder listener(
      Function1<? super View, Unit> listener);
}
