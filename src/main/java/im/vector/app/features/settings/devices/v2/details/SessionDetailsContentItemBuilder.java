package im.vector.app.features.settings.devices.v2.details;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SessionDetailsContentItemBuilder {
  /**
   * Ids should be unique among the models in one build and stay the same between builds, so rows
   * are matched correctly when the list is diffed.
   */
  SessionDetailsContentItemBuilder id(long id);

  SessionDetailsContentItemBuilder id(long id, long otherId);

  SessionDetailsContentItemBuilder id(CharSequence key);

  SessionDetailsContentItemBuilder id(CharSequence key, long value);

  /**
   * The key and the extra values are all combined into one id, so changing any of them gives a
   * different row.
   */
  SessionDetailsContentItemBuilder id(CharSequence key, CharSequence... value);

  SessionDetailsContentItemBuilder id(Number... ids);

  /**
   * Overrides the model's default layout resource; the layout still has to provide the views the
   * holder binds.
   */
  SessionDetailsContentItemBuilder layout(int layoutRes);

  /**
   * Add a {@link com.airbnb.epoxy.OnModelBoundListener} that will be
   * called  when this Model has been bound.
   *
   * @param listener The callback to add.
   * @return This Model for chaining method calls
   */
  SessionDetailsContentItemBuilder onBind(
      OnModelBoundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Add a {@link com.airbnb.epoxy.OnModelUnboundListener} that will
   * be called  when this Model has been unbound.
   *
   * @param listener The callback to add.
   * @return This Model for chaining method calls
   */
  SessionDetailsContentItemBuilder onUnbind(
      OnModelUnboundListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * Add a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will
   * be called when this Models visibility state has changed.
   *
   * @param listener The callback to add.
   * @return This Model for chaining method calls
   */
  SessionDetailsContentItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  /**
   * This one reports how much of the view is visible, unlike onVisibilityStateChanged, which
   * reports changes of state.
   */
  SessionDetailsContentItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder description(String description);

  SessionDetailsContentItemBuilder hasDivider(boolean hasDivider);

  SessionDetailsContentItemBuilder title(String title);

  /**
   * Two overloads: this one passes the model and holder to the callback, and the next takes a
   * plain view listener.
   */
  SessionDetailsContentItemBuilder onLongClickListener(OnModelLongClickListener<SessionDetailsContentItem_, SessionDetailsContentItem.Holder> listener);

  SessionDetailsContentItemBuilder onLongClickListener(View.OnLongClickListener listener);

  /**
   * Only matters in a grid layout, where the callback decides how many columns this item spans.
   */
  SessionDetailsContentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
