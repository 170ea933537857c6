/*
 * Wraps SpaceAddItem with the hooks and checks that Epoxy calls on a model: four optional listener
 * slots for bind, unbind and visibility, setters that return this so calls chain, and the equality
 * and hashing that Epoxy's diff uses. A controller adds the model through addTo, and Epoxy then
 * calls handlePreBind, bind and handlePostBind, and later unbind and the visibility callbacks.
 * Each of these steps forwards to the matching listener when one is set. The pre-bind and
 * post-bind checks compare the model with its state when it was added, so it must not change
 * between addTo and the end of binding.
 */
package im.vector.app.features.spaces;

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

/** The Epoxy model of [SpaceAddItem], written as Epoxy writes its models (the first commit lacks it). */
public class SpaceAddItem_ extends SpaceAddItem implements GeneratedModel<SpaceAddItem.Holder>, SpaceAddItemBuilder {
  /**
   * Called after each bind with the model, holder and adapter position, and null means none. Only
   * whether it is set, not which object it is, enters equals and hashCode.
   */
  private OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the model's state right after it is registered, as the reference that handlePreBind
    // and handlePostBind check against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceAddItem_)) return false;
    // The base class compares its own fields first, so a model with a different id is unequal
    // before any listener is looked at.
    if (!super.equals(o)) return false;
    SpaceAddItem_ that = (SpaceAddItem_) o;
    // Listeners are compared only by whether each one is set. Two models that differ only in which
    // lambda they hold are therefore equal, and Epoxy's diff does not rebind the row just because
    // a new lambda instance was passed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click listener follows the same rule, so a model with a click listener never equals one
    // without it.
    if ((getListener() == null) != (that.getListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each slot adds 1 if set and 0 if not, folded in with 31 and wrapping on int
    // overflow. With a base hash h and only the click listener set, the result is h·31^5 + 1, so h
    // = 2 gives 2·28629151 + 1 = 57258303.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the class tag is printed ahead of the base text, and the click listener does not
    // appear.
    return "SpaceAddItem_{}"
        + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Builds a new empty holder on each call, and the parent view is not used here.
    return new SpaceAddItem.Holder();
  }

  @Override
  public void handlePostBind(final SpaceAddItem.Holder object, int position) {
    // The listener runs before the check, so a bound listener that edits the model during bind is
    // reported for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceAddItem.Holder object,
      final int position) {
    // When debug validation is on, this throws if any setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceAddItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAddItem_ listener(Function1<? super View, Unit> listener) {
    // onMutation runs before the write, so a change to a model that is already added is reported
    // before it takes effect. The new function replaces any earlier one.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SpaceAddItem_ onBind(
      OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpaceAddItem_ onUnbind(
      OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SpaceAddItem_ reset() {
    // Clears the four listener slots and the click listener through the base setter directly, so
    // no mutation check runs, and then lets the base class reset its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceAddItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAddItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceAddItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getter paired with the chainable setter; it returns null when no click listener is set.
   */
  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAddItem.Holder object) {
    // The registered listener sees the visible percentages and pixel sizes before the base handler
    // runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceAddItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(SpaceAddItem.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // done its unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceAddItem.Holder object) {
    // The state listener is called before the base handler, the same order as the size callback
    // above.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceAddItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SpaceAddItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload sets the id through the base class and returns this typed as SpaceAddItem_ so
   * calls keep chaining.
   */
  @Override
  public SpaceAddItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceAddItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAddItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
