/*
 * Epoxy model that extends PushGatewayItem with a chainable builder over the pusher, the
 * interactions, the id, the layout and four optional lifecycle listeners. Each setter that changes
 * the item's own state calls onMutation before writing, so Epoxy can detect a change made after
 * the model was handed to a controller. addTo registers the model and records its state.
 * handlePreBind and handlePostBind then check that this state has not changed. The bind, unbind
 * and visibility callbacks forward to whichever listeners are set. equals and hashCode compare the
 * pusher and the interactions, but for each listener they check only whether it is set.
 */
package im.vector.app.features.settings.push;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.pushers.Pusher;

/**
 * A list item that shows a push gateway.
 */
public class PushGatewayItem_ extends PushGatewayItem implements GeneratedModel<PushGatewayItem.Holder>, PushGatewayItemBuilder {
  /**
   * Each listener field is null until its setter runs, and reset() sets it back to null; a null
   * listener is skipped in every callback.
   */
  private OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later checks is the state at the moment the
    // model joined the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof PushGatewayItem_)) return false;
    if(!super.equals(o)) return false;
    PushGatewayItem_ that = (PushGatewayItem_) o;
    // Only the presence of each listener is compared, not its identity, so a fresh listener object
    // of the same kind on a rebuilt model does not make the two models unequal.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;

    // Null-safe comparison: two null pushers are equal, and a null pusher never equals a non-null
    // one; the same rule applies to the interactions below.
    if (getPusher() != null ? !getPusher().equals(that.getPusher()) : that.getPusher() != null) return false;
    if (getInteractions() != null ? !getInteractions().equals(that.getInteractions()) : that.getInteractions() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, a super hash h with
    // only the bound listener set gives 31*h+1 here, and every following step multiplies by 31
    // again.
    result = 31*result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31*result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31*result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31*result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31*result + (getPusher() != null ? getPusher().hashCode() : 0);
    result = 31*result + (getInteractions() != null ? getInteractions().hashCode() : 0);

    return result;
  }

  @Override
  public String toString() {
    // Lists the pusher and the interactions but leaves out the listeners, then appends the base
    // model's own text.
    return "PushGatewayItem_{"
        + "pusher=" + getPusher()
        + ", interactions=" + getInteractions()
        + "}" + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The holder is built without using the parent; the view is attached to it later by the base
    // holder logic.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes the model
      // during binding causes that check to fail with this message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Catches changes made after addTo but before binding starts, using the state recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PushGatewayItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PushGatewayItem_ interactions(PushGatewayItemInteractions interactions) {
    // onMutation must come before the write so the check happens while the old value is still in
    // place.
    onMutation();
    super.setInteractions(interactions);
    return this;
  }

  @Override
  public PushGatewayItem_ onBind(
      OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PushGatewayItem_ onUnbind(
      OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PushGatewayItem_ pusher(Pusher pusher) {
    onMutation();
    super.setPusher(pusher);
    return this;
  }

  /**
   * Clears the listeners and both properties before super.reset, so a reused model keeps nothing
   * from its previous use.
   */
  @Override
  public PushGatewayItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPusher(null);
    super.setInteractions(null);
    super.reset();
    return this;
  }

  @Override
  public PushGatewayItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PushGatewayItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PushGatewayItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * A plain read with no mutation check, so it may be called at any time, including during
   * binding.
   */
  public PushGatewayItemInteractions interactions() {
    return super.getInteractions();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PushGatewayItem.Holder holder) {
    // The listener sees the visibility change before the PushGatewayItem hook runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public Pusher pusher() {
    return super.getPusher();
  }

  @Override
  public PushGatewayItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // Unlike the visibility callbacks, the base unbind runs first and the listener is told
    // afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PushGatewayItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the state value unchanged, before the base hook is called.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PushGatewayItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PushGatewayItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * These id overloads only delegate to the base model and narrow the return type so calls can
   * keep chaining.
   */
  @Override
  public PushGatewayItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PushGatewayItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushGatewayItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PushGatewayItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
