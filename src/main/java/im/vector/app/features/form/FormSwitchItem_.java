/*
 * Epoxy model for a switch form row, built on FormSwitchItem, with chainable setters, four
 * optional lifecycle listeners and equals/hashCode that Epoxy uses to diff models. Each setter
 * calls onMutation() before writing to the superclass, so changes after the model has been added
 * to a controller can be reported. addTo records the model's state, and handlePreBind and
 * handlePostBind check it against the current state. reset puts every value back to its default
 * for reuse.
 */
package im.vector.app.features.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class FormSwitchItem_ extends FormSwitchItem implements GeneratedModel<FormSwitchItem.Holder>, FormSwitchItemBuilder {
  /**
   * Set through onBind and run from handlePostBind after each bind.
   */
  private OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and run after the superclass unbind.
   */
  private OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Run before the superclass on visibility state changes.
   */
  private OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Run before the superclass with the visible sizes and percentages.
   */
  private OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FormSwitchItem_() {
    super();
  }

  /**
   * addWithDebugValidation stores the state at add time, which the checks in handlePreBind and
   * handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The four lifecycle listeners are compared only by null-ness, but listener is compared with
   * equals. So two models whose listeners are different, non-equal lambda instances compare
   * unequal, and a changed listener counts as a change. The other properties are compared by
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof FormSwitchItem_)) { return false; }
    if (!super.equals(o)) { return false; }
    FormSwitchItem_ that = (FormSwitchItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) { return false; }
    if (getEnabled() != that.getEnabled()) { return false; }
    if (getSwitchChecked() != that.getSwitchChecked()) { return false; }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) { return false; }
    if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) { return false; }
    return true;
  }

  /**
   * Matches equals: lifecycle listeners add 1 or 0, listener adds its own hash, and each of
   * enabled and switchChecked adds 1 for true.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getSwitchChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out; the superclass text follows.
   */
  @Override
  public String toString() {
    return "FormSwitchItem_{"
        + "enabled=" + getEnabled()
        + ", switchChecked=" + getSwitchChecked()
        + ", title=" + getTitle()
        + ", summary=" + getSummary()
        + "}"
        + super.toString();
  }

  /**
   * The superclass unbind runs before the listener.
   */
  @Override
  public void unbind(FormSwitchItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation runs first; passing null removes the callback; returns this for chaining.
   */
  @Override
  public FormSwitchItem_ onBind(
      OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onUnbind(
      OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormSwitchItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the state.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void onVisibilityStateChanged(int visibilityState, FormSwitchItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order: listener first, then the superclass.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormSwitchItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Passing null clears the callback; reset also clears it.
   */
  @Override
  public FormSwitchItem_ listener(Function1<? super Boolean, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return super.getListener();
  }

  @Override
  public FormSwitchItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  /**
   * Chainable setter; switchChecked() reads it back through the superclass getter.
   */
  @Override
  public FormSwitchItem_ switchChecked(boolean switchChecked) {
    onMutation();
    super.setSwitchChecked(switchChecked);
    return this;
  }

  public boolean switchChecked() {
    return super.getSwitchChecked();
  }

  /**
   * title and summary may be null, and null is their reset value.
   */
  @Override
  public FormSwitchItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public FormSwitchItem_ summary(String summary) {
    onMutation();
    super.setSummary(summary);
    return this;
  }

  public String summary() {
    return super.getSummary();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides delegate and return this class so
   * chains keep its setters.
   */
  @Override
  public FormSwitchItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSwitchItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormSwitchItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FormSwitchItem_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSwitchItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormSwitchItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * A new, empty holder is created per call; parent is ignored.
   */
  @Override
  public FormSwitchItem.Holder createNewHolder(ViewParent parent) {
    return new FormSwitchItem.Holder();
  }

  /**
   * Fails with this message if the state changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FormSwitchItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  /**
   * Running the listener before the check means edits it makes during bind are caught too.
   */
  @Override
  public void handlePostBind(final FormSwitchItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Listeners are set to null, the booleans to false and the strings to null before the superclass
   * reset.
   */
  @Override
  public FormSwitchItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener((Function1<? super Boolean, Unit>) null);
    super.setEnabled(false);
    super.setSwitchChecked(false);
    super.setTitle(null);
    super.setSummary(null);
    super.reset();
    return this;
  }

  @Override
  public FormSwitchItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormSwitchItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormSwitchItem_ hide() {
    super.hide();
    return this;
  }
}
