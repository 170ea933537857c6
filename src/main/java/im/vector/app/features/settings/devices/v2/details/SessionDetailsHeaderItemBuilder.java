package im.vector.app.features.settings.devices.v2.details;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import utils.DimensionConverter;

/**
 * A builder interface for generating {@link im.vector.app.features.settings.devices.v2.details.SessionDetailsHeaderItem}.
 */
public interface SessionDetailsHeaderItemBuilder {

  /**
   * @param id The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(long id);

  /**
   * @param id The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(long id, long id2);

  /**
   * @param id The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(CharSequence id);

  /**
   * @param id The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(CharSequence id, long id2);

  /**
   * @param id The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * @param ids The default id to use for the model in an {@link com.airbnb.epoxy.EpoxyController}
   */
  SessionDetailsHeaderItemBuilder id(Number... ids);

  /**
   * @param layoutRes The layout resource to use for the model.
   */
  SessionDetailsHeaderItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete SessionDetailsHeaderItem_ model and its Holder, so
   * callbacks receive the model and holder without a cast.
   */
  SessionDetailsHeaderItemBuilder onBind(OnModelBoundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> callback);

  SessionDetailsHeaderItemBuilder onUnbind(OnModelUnboundListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> callback);

  SessionDetailsHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> callback);

  /**
   * The callback receives the visibility state as reported by Epoxy.
   */
  SessionDetailsHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SessionDetailsHeaderItem_, SessionDetailsHeaderItem.Holder> callback);

  /**
   * Overrides the span size the model takes up.
   *
   * @param callback Returns the override span size for the model.
   */
  SessionDetailsHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * A boolean flag for the header model. Like every setter here, it returns the builder so calls
   * can chain.
   */
  SessionDetailsHeaderItemBuilder addExtraTopMargin(boolean addExtraTopMargin);

  /**
   * Takes a DimensionConverter instance rather than display data. It has to be supplied per model
   * when the header is built.
   */
  SessionDetailsHeaderItemBuilder dimensionConverter(DimensionConverter dimensionConverter);

  SessionDetailsHeaderItemBuilder title(String title);
}
