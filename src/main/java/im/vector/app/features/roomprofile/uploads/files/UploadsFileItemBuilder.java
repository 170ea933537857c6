package im.vector.app.features.roomprofile.uploads.files;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link UploadsFileItem_ }
 */
public interface UploadsFileItemBuilder {

  /**
   * Set the value for id to {@code id}
   */
  UploadsFileItemBuilder id(long id);

  /**
   * Add an id to the list of ids for this model
   */
  UploadsFileItemBuilder id(Number... ids);

  /**
   * Add an id to the list of ids for this model
   */
  UploadsFileItemBuilder id(long id1, long id2);

  /**
   * Set the value for id to {@code id}
   */
  UploadsFileItemBuilder id(CharSequence id);

  /**
   * Add an id to the list of ids for this model
   */
  UploadsFileItemBuilder id(CharSequence id1, CharSequence... ids);

  /**
   * Add an id to the list of ids for this model
   */
  UploadsFileItemBuilder id(CharSequence id, long id1);

  /**
   * Set the value for title to {@code title}
   */
  UploadsFileItemBuilder title(String title);

  /**
   * Set the value for subtitle to {@code subtitle}
   */
  UploadsFileItemBuilder subtitle(String subtitle);

  /**
   * Set the value for listener to {@code listener}
   */
  UploadsFileItemBuilder listener(UploadsFileItem.Listener listener);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelBoundListener} callback for when the model is bound to
   * a view.
   */
  UploadsFileItemBuilder onBind(
      OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} callback to know when the model has
   * been unbound from its view.
   */
  UploadsFileItemBuilder onUnbind(
      OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} callback for when the
   * visibility of the model changes.
   */
  UploadsFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} callback for when the
   * visibility state of the model changes.
   */
  UploadsFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> listener);

  /**
   * Set a callback on the model to override its span size when it's used in a grid.
   */
  UploadsFileItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Set the value for layout to {@code layout}
   */
  UploadsFileItemBuilder layout(int layout);
}
