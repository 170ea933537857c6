/*
 * Epoxy list model for a clickable text row, built on ClickableTextEpoxyModel, with fluent
 * setters, four per-model hook listeners and the equality rules Epoxy uses to decide when a row
 * must be rebound. The text and listener setters call onMutation before writing to the parent.
 * addTo records the model's state so that the pre-bind and post-bind hooks can check nothing
 * changed after adding. equals and hashCode therefore define what counts as a change: the text by
 * value, and the click listener and hook listeners only by whether they are set.
 */
package app.epoxy.items;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ErrorWithRetryItem extends ClickableTextEpoxyModel implements
        com.airbnb.epoxy.GeneratedModel<ClickableTextEpoxyModel.ClickableTextEpoxyHolder>, ErrorWithRetryItemBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback, and like the other hook listeners only its presence takes part in equality.
   */
  public OnModelBoundListener<ErrorWithRetryItem, ClickableTextEpoxyHolder> boundListener;

  public OnModelUnboundListener<ErrorWithRetryItem, ClickableTextEpoxyHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<ErrorWithRetryItem, ClickableTextEpoxyHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<ErrorWithRetryItem, ClickableTextEpoxyHolder> visibilityListener;

  @Override
  public ClickableTextEpoxyHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a new, empty holder.
    return new ClickableTextEpoxyHolder();
  }

  @Override
  public void handlePostBind(final ClickableTextEpoxyHolder holder, int position) {
    // The bound listener runs before the check below, so a listener that changes this model while
    // binding is reported as a change made during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, ClickableTextEpoxyHolder holder,
      int position) {
    // Runs before binding and compares the current state with the state addTo recorded, catching
    // setters called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ErrorWithRetryItem hide() {
    super.hide();
    return this;
  }

  /**
   * This and the other id, layout, show, hide and spanSizeOverride overrides only delegate to the
   * parent and narrow the return type, so a chain keeps the ErrorWithRetryItem type.
   */
  @Override
  public ErrorWithRetryItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorWithRetryItem id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ErrorWithRetryItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorWithRetryItem id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ErrorWithRetryItem id(CharSequence key, CharSequence... key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ErrorWithRetryItem id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public ErrorWithRetryItem layout(int appLayout) {
    super.layout(appLayout);
    return this;
  }

  @Override
  public ErrorWithRetryItem listener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> listener) {
    // onMutation comes before the write so Epoxy can flag a change to a model that was already
    // added; after that the listener counts in equality only as set or unset.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClickableTextEpoxyHolder holder) {
    // The model's own listener sees the event before the parent class handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClickableTextEpoxyHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ErrorWithRetryItem reset() {
    // Puts every listener and property back to null so the instance can be reused, then lets the
    // parent clear its own state; unlike the setters, it does not call onMutation.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public ErrorWithRetryItem show() {
    super.show();
    return this;
  }

  @Override
  public ErrorWithRetryItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorWithRetryItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ErrorWithRetryItem text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public void unbind(ClickableTextEpoxyHolder holder) {
    // The parent's unbind logic runs first, so the unbound listener is told only after it has
    // finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The model is added first, then addWithDebugValidation records the state that handlePreBind
    // and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ErrorWithRetryItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorWithRetryItem that = (ErrorWithRetryItem) o;
    // Listeners are compared only by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Text is compared by value, and two null texts count as equal.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded into the parent hash with multiplier 31. For example, a parent hash of
    // 0 with no hook listeners, null text and a click listener set gives 0 at every step until the
    // last, which is 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed; the parent's description follows the closing brace.
    return "ErrorWithRetryItem_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
