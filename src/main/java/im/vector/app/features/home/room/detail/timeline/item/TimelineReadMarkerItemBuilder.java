/*
 * Declares the chainable configuration setters of the read-marker timeline model. Each setter
 * returns the builder itself, so one expression can set the id, layout, span size and lifecycle
 * listeners without naming the concrete TimelineReadMarkerItem_ class.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TimelineReadMarkerItemBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  TimelineReadMarkerItemBuilder layout(int layoutRes);
  /**
   * Every id overload ends in the single stable Epoxy id that the list diff uses to match this
   * model across rebuilds, so two read markers in one controller need different ids.
   */
  TimelineReadMarkerItemBuilder id(long id);
  TimelineReadMarkerItemBuilder id(long id1, long id2);
  TimelineReadMarkerItemBuilder id(CharSequence key);
  TimelineReadMarkerItemBuilder id(Number... arg0);
  TimelineReadMarkerItemBuilder id(CharSequence arg0, long arg1);
  TimelineReadMarkerItemBuilder id(CharSequence arg0, CharSequence... arg1);
  TimelineReadMarkerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
  /**
   * The listener types are bound to TimelineReadMarkerItem_ and its Holder, so callbacks receive
   * the concrete model and its view holder, not this interface.
   */
  TimelineReadMarkerItemBuilder onBind(OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);
  TimelineReadMarkerItemBuilder onUnbind(OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);
  TimelineReadMarkerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);
  TimelineReadMarkerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);
}
