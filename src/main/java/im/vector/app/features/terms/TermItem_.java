/*
 * Epoxy model for one term row, layered on TermItem. It adds four bind, unbind and visibility
 * listeners, chainable setters and getters for TermItem's fields, and the equals, hashCode and
 * toString that Epoxy uses to compare models. Each setter of model state calls onMutation first,
 * and handlePreBind and handlePostBind check that the state has not changed since the model was
 * added to a controller. Listeners count in equality only by being set or unset, so swapping one
 * listener for another does not make two models differ.
 */
package im.vector.app.features.terms;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Generated from {@link TermItem}. Implements equals/hashCode/toString to enable model diffing.
 */
public class TermItem_ extends TermItem
    implements GeneratedModel<TermItem.Holder>, TermItemBuilder {
  /**
   * These four optional callbacks are run from handlePostBind, unbind and the two visibility
   * hooks. Each stays null until its setter is called, and reset clears all four.
   */
  private OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TermItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built without the parent view, which is ignored here.
    return new TermItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TermItem.Holder object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added. It fails with
    // this message and the position if they differ, which catches edits made between adding and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TermItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TermItem.Holder holder) {
    // TermItem's own unbind runs first, so the unbound listener sees the holder after that
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TermItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before TermItem's handling. Its argument order differs from this
      // method's, with the holder before the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TermItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same pattern as the state hook: the listener first, then TermItem, with the holder moved
      // ahead of the four measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the superclass add so that the bind-time checks in handlePreBind and
    // handlePostBind have a recorded state to compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TermItem_)) return false;
    // TermItem's equals must pass before any field of this class is looked at.
    if (!super.equals(o)) return false;
    TermItem_  that = (TermItem_) o;
    // Listeners are compared only as null or non-null. Two models with different, non-null bound
    // listeners are therefore equal here.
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
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // Name and description use value equality, with null matching only null. Two models named with
    // equal but separate String objects are equal.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // TermItem's two listeners, like the four above, count only by whether they are set.
    if (((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null))) {
      return false;
    }
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 * previous + this field's term, mirroring equals so that equal models always
    // hash alike. Listeners add 1 if set and 0 if not. If super.hashCode returned 7 and only the
    // bound listener were set, the first step gives 31*7+1 = 218, and the unbound slot then gives
    // 31*218+0 = 6758.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getChecked() ? 1 : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + ((getCheckChangeListener() != null ? 1 : 0));
    _result = 31 * _result + ((getClickListener() != null ? 1 : 0));
    return _result;
  }

  @Override
  public String toString() {
    // The click listener is left out, and the superclass's text is appended after the closing
    // brace.
    return "TermItem_{"
        + "checked=" + getChecked()
        + ", name=" + getName()
        + ", description=" + getDescription()
        + ", checkChangeListener=" + getCheckChangeListener()
        + "}"
        + super.toString();
  }

  @Override
  public TermItem_ checked(boolean checked) {
    // onMutation is called before each change so Epoxy can refuse edits to a model that is already
    // in use.
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * The no-argument getter overloads read TermItem's fields and do not call onMutation.
   */
  public boolean checked() {
    return super.getChecked();
  }

  /**
   * @param name The name of the term.
   */
  @Override
  public TermItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  /**
   * @param description The description of the term.
   */
  @Override
  public TermItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  /**
   * Set a {@link com.airbnb.epoxy.OnModelCheckedChangeListener} for when a CompoundButton has a change
   * in it's checked state<p>
   * The given OnModelCheckedChangeListener will be wrapped in a
   * {@link android.widget.CompoundButton.OnCheckedChangeListener}; passing null clears the listener.<p>
   * This means you can only have a single listener, adding multiple will replace the previously set one.
   */
  @Override
  public TermItem_ checkChangeListener(
      OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener) {
    onMutation();
    // Null is stored as null rather than wrapped, so the field really clears and equals and
    // hashCode treat it as unset.
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      // The model-aware callback is wrapped into a plain OnCheckedChangeListener. Because both
      // overloads write the same field, setting either kind replaces the other.
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<>(checkChangeListener));
    }
    return this;
  }

  @Override
  public TermItem_ checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    // A plain listener is stored as given, with no wrapping.
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public TermItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public TermItem_ id(long id) {
    // The id, hide, show, spanSizeOverride and layout overrides only delegate and return this for
    // chaining. They add no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public TermItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TermItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TermItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TermItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TermItem_ onBind(
      OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters call onMutation because whether a listener is set is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TermItem_ onUnbind(
      OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TermItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TermItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TermItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TermItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TermItem_ reset() {
    // Every listener and TermItem field is returned to its default, false for checked and null for
    // the rest, before EpoxyModel's own reset. A reset model then compares as one with nothing
    // set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setName(null);
    super.setDescription(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }
}
