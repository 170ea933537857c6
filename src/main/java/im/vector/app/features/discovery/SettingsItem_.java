/*
 * Describes one settings row for an Epoxy list: a title and a description, each given as a String
 * or a resource id, plus an optional click callback. Callers chain the fluent setters, each
 * returning this, and then add the model to an EpoxyController. Setters that change state call
 * onMutation first. addTo records the model for debug validation, and handlePreBind and
 * handlePostBind later check that its hash has not changed since it was added or during the bind.
 * equals and hashCode compare the text and ids by value but compare listeners only by whether they
 * are set, and the bind check relies on that hash.
 */
package im.vector.app.features.discovery;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class SettingsItem_ extends SettingsItem implements GeneratedModel<SettingsItem.Holder>, SettingsItemBuilder {
  /**
   * Optional callback that handlePostBind invokes after each bind. onBind sets it and reset clears
   * it. equals and hashCode count it only as set or unset.
   */
  private OnModelBoundListener<SettingsItem_, SettingsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind has finished. onUnbind sets it.
   */
  private OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base handler sees them.
   */
  private OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentage and size changes before the base handler sees them.
   */
  private OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(final EpoxyController modelCollector) {
    // The base addTo puts the model into the controller first. addWithDebugValidation then records
    // its state, which the bind hooks compare against later.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false here.
    if (!(o instanceof SettingsItem_)) {
      return false;
    }
    // The base model's own state must match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    SettingsItem_ that = (SettingsItem_) o;
    // Only presence is compared. Two models holding different non-null listeners are equal, so
    // swapping one lambda for another is not seen as a change.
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
    // Null-safe comparison by value: two nulls are equal, while one null and one value are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
      return false;
    }
    if (getDescriptionResId() != null ? !getDescriptionResId().equals(that.getDescriptionResId()) : that.getDescriptionResId() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    // The click callback is compared like the listeners, by presence only.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    result = 31 * result + (getDescriptionResId() != null ? getDescriptionResId().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the four text and id fields, then the base model's string. Listeners and the click
   * callback are left out.
   */
  public String toString() {
    return "SettingsItem_{"
        + "title=" + getTitle()
        + ", titleResId=" + getTitleResId()
        + ", descriptionResId=" + getDescriptionResId()
        + ", description=" + getDescription()
        + "}"
        + super.toString();
  }

  @Override
  public SettingsItem.Holder createNewHolder(ViewParent parent) {
    // parent is ignored, and each call returns a new empty Holder.
    return new SettingsItem.Holder();
  }

  @Override
  public SettingsItem_ description(String description) {
    // onMutation runs before the value changes, so a change to a model that has already been added
    // is reported before it takes effect.
    onMutation();
    super.setDescription(description);
    return this;
  }

  /**
   * Plain read through the base getter, with no mutation check. The other no-argument accessors
   * below work the same way.
   */
  public String description() {
    return super.getDescription();
  }

  @Override
  public SettingsItem_ descriptionResId(Integer descriptionResId) {
    onMutation();
    super.setDescriptionResId(descriptionResId);
    return this;
  }

  public Integer descriptionResId() {
    return super.getDescriptionResId();
  }

  @Override
  public void handlePostBind(final SettingsItem.Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The bound listener runs before the check, so a listener that changes the model causes the
    // "changed during the bind call" failure.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, SettingsItem.Holder holder,
      final int position) {
    // Runs before binding and fails if the model changed after addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingsItem_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads delegate to the base model and
    // only narrow the return type so chaining stays on SettingsItem_. None of them calls
    // onMutation here.
    super.hide();
    return this;
  }

  @Override
  public SettingsItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public SettingsItem_ onBind(OnModelBoundListener<SettingsItem_, SettingsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsItem_ onUnbind(OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsItem_ reset() {
    // Clears the four listeners and every content field, then lets the base model reset its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Uses the base setters directly, which skips the onMutation calls that the fluent setters
    // make.
    super.setTitle(null);
    super.setTitleResId(null);
    super.setDescriptionResId(null);
    super.setDescription(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SettingsItem_ titleResId(Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  public Integer titleResId() {
    return super.getTitleResId();
  }
  @Override
  public SettingsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(SettingsItem.Holder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
    }

  @Override
  public SettingsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SettingsItem.Holder holder) {
    // The listener is called before the base handler, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public SettingsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
    // Replacing a listener counts as a mutation, like the content setters.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsItem_ id(long id) {
    // Each id overload builds the model id from numbers or strings. The model identity then rests
    // on that id, not on object identity.
    super.id(id);
    return this;
  }

  @Override
  public SettingsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettingsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

}
