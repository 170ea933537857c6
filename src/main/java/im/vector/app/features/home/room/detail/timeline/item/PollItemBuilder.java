/*
 * Declares the chained setters used to configure a PollItem_ model; each returns the builder, so
 * calls can follow one another. The first group mirrors PollItem's own attributes and the next the
 * attributes of the message classes it extends. The rest cover Epoxy's lifecycle listeners, model
 * ids, layout and span settings.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import java.util.List;
import text.StringResource;

/**
 * Fluent builder for {@link PollItem_} models.
 */
public interface PollItemBuilder {
  PollItemBuilder pollQuestion(StringResource pollQuestion);

  PollItemBuilder callback(TimelineEventController.Callback callback);

  PollItemBuilder eventId(String eventId);

  PollItemBuilder canVote(boolean canVote);

  PollItemBuilder votesStatus(String votesStatus);

  PollItemBuilder edited(boolean edited);

  PollItemBuilder optionViewStates(List<? extends PollOptionViewState> optionViewStates);

  PollItemBuilder attributes(AbsMessageItem.Attributes attributes);

  PollItemBuilder highlighted(boolean highlighted);

  PollItemBuilder leftGuideline(int leftGuideline);

  PollItemBuilder onBind(OnModelBoundListener<PollItem_, PollItem.Holder> onModelBoundListener);

  PollItemBuilder onUnbind(OnModelUnboundListener<PollItem_, PollItem.Holder> onModelUnboundListener);

  PollItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollItem_, PollItem.Holder> onModelVisibilityStateChangedListener);

  PollItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PollItem_, PollItem.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload gives the model its id, from one number or by combining several numbers or
   * strings; Epoxy uses it to match models across updates.
   */
  PollItemBuilder id(long id);

  PollItemBuilder id(Number... numbers);

  PollItemBuilder id(long key1, long key2);

  PollItemBuilder id(CharSequence key);

  PollItemBuilder id(CharSequence key1, CharSequence... keys);

  PollItemBuilder id(CharSequence key1, long key2);

  PollItemBuilder layout(int layoutRes);

  /**
   * Lets the model cover a different number of grid spans than the default.
   */
  PollItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
