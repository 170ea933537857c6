/*
 * Adds listener storage and chaining to BlankItem so it can be placed in an Epoxy list. Each
 * setter calls onMutation before storing its value, and addTo registers the model for debug
 * validation. handlePreBind and handlePostBind later check that the model has not changed since it
 * was added, so a model must be fully configured before addTo and left alone after it. Listeners
 * fire around the superclass callbacks: the bound listener after binding, the unbound listener
 * after super.unbind, and the visibility listeners before the superclass sees the event.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BlankItem_ extends BlankItem implements GeneratedModel<BlankItem.BlankHolder>, BlankItemBuilder {
  /**
   * Optional callback run once a holder has been bound; null means none. Only whether it is set
   * counts toward equals and hashCode.
   */
  private OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after super.unbind; null means none.
   */
  private OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls super first so the model is added to the controller, then records it for the change
   * checks that handlePreBind and handlePostBind run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Superclass state decides first. After that, two models differ only when one has a given
   * listener and the other does not. Listener identity is ignored, so two models that both hold
   * some non-null bound listener compare equal, even if the lambdas differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlankItem_)) return false;
    if (!super.equals(o)) return false;
    BlankItem_ that = (BlankItem_) o;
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
    return true;
  }

  /**
   * Mirrors equals: each listener contributes 1 when set and 0 when not, through the usual 31
   * multiplier. For example, with super hash s and only the bound listener set, the result is
   * 923521*s + 29791, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * There are no fields of its own to print, so the braces stay empty and the superclass text
   * follows.
   */
  @Override
  public String toString() {
    return "BlankItem_{"
        + "}"
        + super.toString();
  }

  /**
   * The parent is ignored; each call returns a fresh, empty holder.
   */
  @Override
  public BlankItem.BlankHolder createNewHolder(ViewParent parent) {
    return new BlankItem.BlankHolder();
  }

  /**
   * Overridden only to narrow the return type, so a chain keeps access to BlankItem_ methods;
   * layout, show and spanSizeOverride below do the same.
   */
  @Override
  public BlankItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the store, so setting a listener after the model was added is
   * detectable; passing null removes the listener.
   */
  @Override
  public BlankItem_ onBind(
      OnModelBoundListener<BlankItem_, BlankItem.BlankHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BlankItem_ onUnbind(
      OnModelUnboundListener<BlankItem_, BlankItem.BlankHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Clears all four listeners before super.reset returns the inherited state to its defaults, so
   * afterward listeners add only zeros to hashCode.
   */
  @Override
  public BlankItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * The listener runs before validation, so a listener that mutates the model during the bind is
   * caught by the check right after it.
   */
  @Override
  public void handlePostBind(final BlankItem.BlankHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlankItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * Runs before binding and fails if the model changed between addTo and now; both holder
   * arguments are unused here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlankItem.BlankHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BlankItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * The listener sees the visibility percentages and pixel sizes before the superclass does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlankItem.BlankHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlankItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Unlike the bind path, the superclass unbinds first and the listener runs afterward.
   */
  @Override
  public void unbind(BlankItem.BlankHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener gets the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BlankItem.BlankHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlankItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BlankItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankItem_, BlankItem.BlankHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload only forwards to the superclass and returns this, keeping the concrete type
   * for chaining.
   */
  @Override
  public BlankItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlankItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BlankItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
