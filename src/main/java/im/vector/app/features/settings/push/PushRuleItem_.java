/*
 * Epoxy list model for one push rule: PushRuleItem_ adds chainable setters, four optional
 * lifecycle listeners and change checks on top of PushRuleItem. A controller configures it through
 * the setters and adds it with addTo. Epoxy then calls handlePreBind, handlePostBind, the
 * visibility callbacks and unbind as the row is shown and recycled. The listener fields and the
 * push rule held by the superclass are the shared state: equals and hashCode read both, and reset
 * clears both.
 */
package im.vector.app.features.settings.push;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule;

public class PushRuleItem_ extends PushRuleItem implements GeneratedModel<PushRuleItem.Holder>, PushRuleItemBuilder {
  /**
   * Optional callback run after each bind; null means none. This field and the other three
   * listener fields count in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add runs first, then addWithDebugValidation; the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks compare against the state at
    // this point.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PushRuleItem_)) return false;
    // Base-model state is compared first, so the subclass checks below run only when that matches.
    if (!super.equals(o)) return false;
    PushRuleItem_ that = (PushRuleItem_) o;
    // Listeners compare by presence only. Two models that each hold a different lambda are still
    // equal, so replacing one listener with another does not by itself mark the row as changed.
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
    // The push rule compares by value through PushRule.equals. Two null rules match; a null and a
    // non-null rule do not.
    if (getPushRule() != null ? !getPushRule().equals(that.getPushRule()) : that.getPushRule() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener is mixed in as 1 if set and 0 if not, then the rule's own hash, matching
    // equals field for field. Example: with base hash 0, only the bound listener set and a null
    // rule, the steps give 1, 31, 961, 29791 and then 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPushRule() != null ? getPushRule().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace, so the rule prints first and
    // the base fields follow.
    return "PushRuleItem_{"
        + "pushRule=" + getPushRule()
        + "}" + super.toString();
  }

  @Override
  public PushRuleItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new PushRuleItem.Holder();
  }

  @Override
  public PushRuleItem_ pushRule(PushRule pushRule) {
    // onMutation runs before the value changes, so the base model can flag a change made after the
    // model was added to a controller.
    onMutation();
    super.setPushRule(pushRule);
    return this;
  }

  /**
   * Reads the rule held by the superclass; unlike the setter it does not call onMutation.
   */
  public PushRule pushRule() {
    return super.getPushRule();
  }

  @Override
  public PushRuleItem_ id(long id) {
    // Each id overload forwards to the base model and returns this typed as PushRuleItem_, so
    // chained calls can still reach pushRule and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public PushRuleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PushRuleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PushRuleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PushRuleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PushRuleItem_ onBind(OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    // Setting a listener counts as a mutation. A null argument clears it, which changes equals and
    // hashCode when a listener was set before.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onUnbind(OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PushRuleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PushRuleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePostBind(final PushRuleItem.Holder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with the first message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PushRuleItem.Holder object,
      final int position) {
    // Runs before any binding work and catches changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PushRuleItem.Holder holder) {

    // The caller's listener sees the event before the base model's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PushRuleItem.Holder holder) {

    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(PushRuleItem.Holder holder) {
    // The order is reversed here: the base unbind runs first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PushRuleItem_ reset() {
    // Listeners and the rule are cleared before the base reset, so every field added by this class
    // returns to null. Returning this allows further setter calls to be chained.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPushRule(null);
    super.reset();
    return this;
  }
}
