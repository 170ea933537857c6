/*
 * Epoxy list model for the invite counter. It extends InviteCounterItem with chainable setters
 * that return this, and stores four optional lifecycle listeners that bind, unbind and visibility
 * events are forwarded to. Setters for invitesCount, listener and the four callbacks call
 * onMutation before changing state. handlePreBind and handlePostBind then check that nothing
 * changed after the model was added. equals and hashCode look only at invitesCount and at which
 * callbacks are present, which drives Epoxy's diffing.
 */
package im.vector.app.features.home.room.list.home.header;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InviteCounterItem_ extends InviteCounterItem implements GeneratedModel<InviteCounterItem.Holder>, InviteCounterItemBuilder {
  /**
   * Each of these four optional callbacks is null until its setter is called. reset() sets them
   * back to null, and equals compares them only by presence.
   */
  private OnModelBoundListener<InviteCounterItem_, InviteCounterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InviteCounterItem_, InviteCounterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InviteCounterItem_, InviteCounterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InviteCounterItem_, InviteCounterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public InviteCounterItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns an empty Holder for Epoxy to fill.
    return new InviteCounterItem.Holder();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The base add comes first, then the debug-validation add. This lets Epoxy flag the model if
    // it is changed after being handed to the controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePostBind(InviteCounterItem.Holder holder, int position) {
    // The bound callback runs before the validation below. So a callback that mutates the model
    // during bind is reported instead of passing silently.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, InviteCounterItem.Holder holder,
      final int position) {
    // Catches setter calls made between addTo and the first bind, which would leave the displayed
    // state out of step with the diffed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InviteCounterItem_ invitesCount(int invitesCount) {
    // onMutation must run before the field changes so that the check happens against the state
    // recorded when the model was added; reversing the order would hide the change.
    onMutation();
    super.setInvitesCount(invitesCount);
    return this;
  }

  /**
   * The no-argument overload reads the current count; the int overload above is the setter.
   */
  public int invitesCount() {
    return super.getInvitesCount();
  }

  @Override
  public InviteCounterItem_ listener(Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public InviteCounterItem_ onBind(
      OnModelBoundListener<InviteCounterItem_, InviteCounterItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InviteCounterItem_ onUnbind(
      OnModelUnboundListener<InviteCounterItem_, InviteCounterItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(InviteCounterItem.Holder holder) {
    // The base unbind runs first, and only then is the unbound callback told. The callback
    // therefore sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InviteCounterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCounterItem_, InviteCounterItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCounterItem.Holder object) {
    // The user callback runs before the base handling here, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InviteCounterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCounterItem_, InviteCounterItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCounterItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InviteCounterItem_ reset() {
    // Returns the model to defaults: no callbacks, a count of 0 and no click listener, then the
    // base reset. None of these assignments goes through onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setInvitesCount(0);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public InviteCounterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InviteCounterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCounterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCounterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InviteCounterItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InviteCounterItem_)) return false;
    if (!super.equals(o)) return false;
    InviteCounterItem_ that = (InviteCounterItem_) o;
    // Listeners are compared only by whether they are set.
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
    // The count is compared by value, but the click function only by whether one is set. Two
    // models with count 3 and different non-null lambdas are equal, so swapping the lambda alone
    // does not trigger a rebind.
    if (getInvitesCount() != that.getInvitesCount()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, so equal models hash alike. With base hash h, no callbacks,
    // count 5 and no listener, the result is 31^6·h + 5·31 = 31^6·h + 155; the int arithmetic
    // wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getInvitesCount();
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only invitesCount is printed, followed by the base model's own string.
    return "InviteCounterItem_{"
        + "invitesCount=" + getInvitesCount()
        + "}"
        + super.toString();
  }

  @Override
  public InviteCounterItem_ id(long id) {
    // The id overloads forward to the base and return this, so ids can be chained with the other
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public InviteCounterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCounterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCounterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCounterItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InviteCounterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
