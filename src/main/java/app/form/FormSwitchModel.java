/*
 * Wraps the form switch base type as an Epoxy model, with the same bind checks, listener hooks and
 * fluent setters as the edit-text model. Property setters call onMutation() before writing, while
 * the id, layout and show overloads only narrow the return type. equals and hashCode compare the
 * four model listeners by nullness but compare the switch's own change callback with its equals().
 * So a new lambda on each build makes two otherwise equal models differ.
 */
package app.form;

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

public class FormSwitchModel extends FormSwitchBase implements GeneratedModel<FormSwitchBase.FormSwitchHolder>, FormSwitchModelBuilder {
  /**
   * Optional hooks that reset() clears; equals and hashCode see only whether each one is set.
   */
  public OnModelBoundListener<FormSwitchModel, FormSwitchHolder> postBindListener;
  public OnModelUnboundListener<FormSwitchModel, FormSwitchHolder> unbindListener;
  public OnModelVisibilityStateChangedListener<FormSwitchModel, FormSwitchHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<FormSwitchModel, FormSwitchHolder> visibilityListener;

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FormSwitchHolder formSwitchHolder, int position) {
    // Reports a state change made between addTo and binding, with this message and position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the debug check sees the model once the controller holds it.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePostBind(final FormSwitchHolder object, int position) {
    // The listener runs first and the check second, so a listener that alters the model during
    // bind is reported.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FormSwitchHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts with no views.
    return new FormSwitchHolder();
  }

  @Override
  public FormSwitchModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormSwitchModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormSwitchModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public FormSwitchModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FormSwitchModel id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public FormSwitchModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormSwitchModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormSwitchModel reset() {
    // Clears the model listeners before the base properties, then super.reset() clears the base
    // model state. switchChecked and enabled both end up false, so a reused model shows an
    // unchecked, disabled switch until they are set again.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setListener(null);
    super.setEnabled(false);
    super.setSwitchChecked(false);
    super.setTitle(null);
    super.setSummary(null);
    super.setItemBgStyle(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(final FormSwitchHolder object) {
    // The listener runs after the base unbind, whereas the visibility listeners below run before
    // their base handlers.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormSwitchHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, FormSwitchHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FormSwitchModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FormSwitchModel show() {
    super.show();
    return this;
  }

  @Override
  public FormSwitchModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormSwitchModel switchChecked(boolean switchChecked) {
    // onMutation() comes before each property write, so the library's mutation check runs before
    // the field changes.
    onMutation();
    super.setSwitchChecked(switchChecked);
    return this;
  }

  @Override
  public FormSwitchModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The callback takes a Boolean. Unlike the edit-text callbacks, it takes part in equals and
   * hashCode by value, not just by presence.
   */
  @Override
  public FormSwitchModel listener(Function1<? super Boolean, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public FormSwitchModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormSwitchModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormSwitchModel that = (FormSwitchModel) o;
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Compared with equals(), so two distinct lambdas make the models unequal even when they
    // behave alike. The model listeners above count only by nullness.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getSwitchChecked() != that.getSwitchChecked()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
      return false;
    }
    if (getItemBgStyle() != null ? !getItemBgStyle().equals(that.getItemBgStyle()) : that.getItemBgStyle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. The change callback hashes through its own hashCode, which
    // matches the equals check above, while the four model listeners add only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getSwitchChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
    result = 31 * result + (getItemBgStyle() != null ? getItemBgStyle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits the change callback and the model listeners; base model details follow the closing
    // brace.
    return "FormSwitchItemNew_{"
        + "enabled=" + getEnabled()
        + ", switchChecked=" + getSwitchChecked()
        + ", title=" + getTitle()
        + ", summary=" + getSummary()
        + ", itemBgStyle=" + getItemBgStyle()
        + "}" + super.toString();
  }
}
