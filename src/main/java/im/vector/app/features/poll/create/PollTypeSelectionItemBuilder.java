/*
 * Declares the fluent setters for a poll type selection list item; each method returns the builder
 * so calls can be chained. The id overloads build the item's identity from numbers or character
 * sequences. pollType and pollTypeChangedListener carry the item's data and radio group callback.
 * The onBind, onUnbind and visibility methods attach lifecycle listeners typed to
 * PollTypeSelectionItem_ and its Holder.
 */
package im.vector.app.features.poll.create;

import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.room.model.message.PollType;

/**
 * Builder for the poll type selection model.
 */
public interface PollTypeSelectionItemBuilder {

  PollTypeSelectionItemBuilder id(long id);

  PollTypeSelectionItemBuilder id(long id1, long id2);

  PollTypeSelectionItemBuilder id(CharSequence key);

  PollTypeSelectionItemBuilder id(CharSequence key, long id);

  /**
   * Combines a first key with any number of further keys into a single id.
   */
  PollTypeSelectionItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PollTypeSelectionItemBuilder id(Number... ids);

  PollTypeSelectionItemBuilder layout(int layoutRes);

  PollTypeSelectionItemBuilder pollType(PollType pollType);

  PollTypeSelectionItemBuilder pollTypeChangedListener(
      RadioGroup.OnCheckedChangeListener pollTypeChangedListener);

  PollTypeSelectionItemBuilder onBind(
      OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onUnbind(
      OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  PollTypeSelectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> listener);

  /**
   * Lets the item choose how many grid columns it spans.
   */
  PollTypeSelectionItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
