/*
 * Epoxy model for the room list empty state, extending RoomListEmptyItem with listener slots and
 * the fluent builder methods. Setters call onMutation before changing state, so Epoxy can detect
 * changes made after the model was added to a controller. handlePreBind and handlePostBind then
 * check that the state has not changed. Bound, unbound and visibility callbacks are stored here
 * and invoked around the superclass hooks. equals and hashCode compare listeners only by presence
 * and the empty data by value, and Epoxy relies on them when diffing models.
 */
package im.vector.app.features.home.room.list.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.platform.StateView;

/**
 * Implements GeneratedModel, so Epoxy calls handlePreBind and handlePostBind around binding.
 */
public class RoomListEmptyItem_ extends RoomListEmptyItem implements GeneratedModel<RoomListEmptyItem.Holder>, RoomListEmptyItemBuilder {
  /**
   * All four listeners start null. Each setter below replaces exactly one of them, and reset
   * clears all four.
   */
  private OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomListEmptyItem_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "DiscouragedApi" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at the moment it is added, so the later
    // validation calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomListEmptyItem_)) return false;
    if (!super.equals(o)) return false;
    RoomListEmptyItem_ that = (RoomListEmptyItem_) o;
    // Listeners count only by presence. Two models holding different non-null listener instances
    // are equal, so swapping one lambda for another does not make Epoxy treat the model as
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null emptyData values match, while null against non-null does not.
    if (getEmptyData() != null ? !getEmptyData().equals(that.getEmptyData()) : that.getEmptyData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals. For example, with only a bound listener set and
    // null emptyData, the result is the super hash times 31^5 plus 31^4, with int overflow
    // wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEmptyData() != null ? getEmptyData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only emptyData is printed; the listeners are left out and the superclass text follows the
    // closing brace.
    return "RoomListEmptyItem_{" +
        "emptyData=" + getEmptyData() +
        "}" + super.toString();
  }

  @Override
  public RoomListEmptyItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder on every call; parent is not used.
    return new RoomListEmptyItem.Holder();
  }

  @Override
  public RoomListEmptyItem_ emptyData(StateView.State.Empty emptyData) {
    // onMutation runs before the field is written, so Epoxy can flag a change to a model a
    // controller already holds.
    onMutation();
    super.setEmptyData(emptyData);
    return this;
  }

  @Override
  public void handlePostBind(final RoomListEmptyItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener receives the bound holder and its position. The validation that follows fails
      // if the listener or the bind code changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relevantHolder,
      final RoomListEmptyItem.Holder holder, final int position) {
    // Checked before binding, so a model changed after addTo but before display is reported with
    // its position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomListEmptyItem_ hide() {
    // Overrides like this one only narrow the return type to RoomListEmptyItem_ so chaining keeps
    // the subclass type.
    super.hide();
    return this;
  }

  @Override
  public RoomListEmptyItem_ onBind(
      OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyItem_ onUnbind(
      OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyItem_ reset() {
    // Clears all four listeners and emptyData directly, without onMutation, before the superclass
    // reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setEmptyData(null);
    super.reset();
    return this;
  }

  @Override
  public RoomListEmptyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomListEmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomListEmptyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The no-argument form reads back whatever the last emptyData(...) call or reset left, which may
   * be null.
   */
  public StateView.State.Empty emptyData() {
    return super.getEmptyData();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomListEmptyItem.Holder object) {
    // The registered listener runs before the superclass hook and receives the holder ahead of the
    // percentages and sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomListEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(RoomListEmptyItem.Holder holder) {
    // Unlike the bound callback, the unbound listener runs only after the superclass unbind has
    // finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomListEmptyItem.Holder object) {
    // Listener first, then the superclass hook, matching the order used in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomListEmptyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    // Replacing a listener counts as a mutation, even though equals only notices a switch between
    // null and non-null.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this typed as RoomListEmptyItem_.
    super.id(id);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RoomListEmptyItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
