/*
 * Epoxy list model for a block of text with a line limit and an optional movement method, built on
 * ExpandableTextEpoxyModel. Each fluent setter calls onMutation and then writes through to the
 * parent's content, maxLines or movementMethod. addTo records the state that handlePreBind and
 * handlePostBind check later. equals and hashCode decide when Epoxy treats the row as changed:
 * content and maxLines by value, and the movement method and the four hook listeners only by
 * whether they are set.
 */
package app.epoxy.items;

import android.text.method.MovementMethod;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ExpandableTextItem extends ExpandableTextEpoxyModel implements com.airbnb.epoxy.GeneratedModel<ExpandableTextEpoxyModel.ExpandableTextEpoxyHolder>, ExpandableTextItemBuilder {
  /**
   * The hook listeners are public fields set directly; a null field disables that callback, and
   * only whether a field is set takes part in equality.
   */
  public OnModelBoundListener<ExpandableTextItem, ExpandableTextEpoxyHolder> boundListener;

  public OnModelUnboundListener<ExpandableTextItem, ExpandableTextEpoxyHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<ExpandableTextItem, ExpandableTextEpoxyHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<ExpandableTextItem, ExpandableTextEpoxyHolder> visibilityListener;

  @Override
  public ExpandableTextItem text(String text) {
    // The builder's text setter stores into the parent's content field, which is why equals and
    // toString refer to it as content.
    onMutation();
    super.setContent(text);
    return this;
  }

  @Override
  public ExpandableTextEpoxyHolder createNewHolder(ViewParent parent) {
    return new ExpandableTextEpoxyHolder();
  }

  @Override
  public void handlePostBind(final ExpandableTextEpoxyHolder holder, int position) {
    // The listener runs before the validation, so a change it makes to this model is caught as a
    // change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, ExpandableTextEpoxyHolder holder,
      int position) {
    // Compares the current state with the state recorded at addTo, so any setter called after
    // adding is reported before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExpandableTextItem hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextItem id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ExpandableTextItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextItem id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ExpandableTextItem id(CharSequence key, CharSequence... key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ExpandableTextItem id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextItem layout(int appLayout) {
    super.layout(appLayout);
    return this;
  }

  @Override
  public ExpandableTextItem maxLines(int maxLines) {
    // No range check is made here; reset puts the value back to 0, and equality compares it
    // exactly.
    onMutation();
    super.setMaxLines(maxLines);
    return this;
  }

  @Override
  public ExpandableTextItem movementMethod(MovementMethod movementMethod) {
    // Replacing one non-null movement method with another leaves equals and hashCode unchanged, so
    // that change alone does not make Epoxy see the row as different.
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableTextEpoxyHolder holder) {
    // The model's listener runs before the parent handles the visibility event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableTextEpoxyHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ExpandableTextItem reset() {
    // Clears the listeners, content and movement method to null and maxLines to 0, then runs the
    // parent reset; onMutation is not called.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setContent(null);
    super.setMaxLines(0);
    super.setMovementMethod(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Adding must happen before addWithDebugValidation records the state that the bind hooks
    // check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ExpandableTextItem show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ExpandableTextEpoxyHolder holder) {
    // The unbound listener is told only after the parent's unbind has run.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableTextItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableTextItem that = (ExpandableTextItem) o;
    // Listeners and the movement method are compared only by whether they are set.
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
    // Content is compared by value, and null is equal only to null.
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getMaxLines() != that.getMaxLines()) {
      return false;
    }
    if ((getMovementMethod() == null) != (that.getMovementMethod() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a parent hash of 0, no listeners, null content, maxLines 3 and a movement method
    // set gives 3 at the maxLines step and 31*3+1 = 94 at the end. Because maxLines is added raw
    // and 31 is odd, two models that differ only in maxLines always hash differently.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + getMaxLines();
    result = 31 * result + (getMovementMethod() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the movement method object itself, even though equality only checks whether one is
    // set.
    return "ExpandableTextItem_{"
        + "content=" + getContent()
        + ", maxLines=" + getMaxLines()
        + ", movementMethod=" + getMovementMethod()
        + "}"
        + super.toString();
  }
}
