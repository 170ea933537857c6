/*
 * Wraps the FontScaleUseSystemSettingsItem row for Epoxy. Two chained setters write the
 * use-system-settings flag and the check listener into the base class, and four optional listeners
 * receive bound, unbound and visibility callbacks. Each setter calls onMutation first, so a change
 * made after the model is added can be detected. addTo captures the model's state, and both bind
 * hooks compare against it through equals and hashCode. reset clears every field so the instance
 * can be reused.
 */
package im.vector.app.core.epoxy;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for FontScaleUseSystemSettingsItem.
 */
public class FontScaleUseSystemSettingsItemModel extends FontScaleUseSystemSettingsItem implements GeneratedModel<FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder>, FontScaleUseSystemSettingsItemBuilder {

  /**
   * Called after each bind and before the post-bind check; it is skipped while null.
   */
  public OnModelBoundListener<FontScaleUseSystemSettingsItemModel, FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder> onBoundListener;

  public OnModelUnboundListener<FontScaleUseSystemSettingsItemModel, FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder> onUnboundListener;

  public OnModelVisibilityStateChangedListener<FontScaleUseSystemSettingsItemModel, FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<FontScaleUseSystemSettingsItemModel, FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Captures the state of the model as added, which is the reference both validation calls use.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder createNewHolder(ViewParent parent) {
    return new FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder object,
      final int position) {
    // Fails with this message when a field counted by hashCode changed after addTo but before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder object,
      int position) {
    // Runs the bound listener before validating, so a change the listener makes during the bind
    // also fails the check.
    if(onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder holder) {
    // The base class unbind runs before the listener is notified.
    super.unbind(holder);
    if(onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder object) {
    // The listener hears the new state before the base class does.
    if(onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      FontScaleUseSystemSettingsItem.FontScaleUseSystemSettingsItemHolder object) {
    // This has the same order as above: the listener first, then the base class with the same
    // arguments.
    if(onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FontScaleUseSystemSettingsItemModel useSystemSettings(boolean useSystemSettings) {
    // Calling onMutation before storing the value lets Epoxy flag a change to a model it already
    // holds.
    onMutation();
    super.setUseSystemSettings(useSystemSettings);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  /**
   * The id overloads forward to the base class and return this as the concrete model type so
   * chaining keeps working; they do not call onMutation here.
   */
  @Override
  public FontScaleUseSystemSettingsItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel show() {
    super.show();
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FontScaleUseSystemSettingsItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof FontScaleUseSystemSettingsItemModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FontScaleUseSystemSettingsItemModel that = (FontScaleUseSystemSettingsItemModel) o;
    // Only the presence of each listener is compared, so swapping one non-null listener for
    // another does not make the models unequal and diffing will not rebind for it.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The flag is the only value field compared beyond the base class state.
    if (getUseSystemSettings() != that.getUseSystemSettings()) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // This uses the usual multiply-by-31-and-add step, with int overflow wrapping. For example,
    // two models that differ only in useSystemSettings differ by 1 here and by 31 after the check
    // listener term below.
    result = 31 * result + (getUseSystemSettings() ? 1 : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both setter fields but none of the model listeners, followed by the base class
    // description.
    return "FontScaleUseSystemSettingsItem_{" +
        "useSystemSettings=" + getUseSystemSettings() +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }

  @Override
  public FontScaleUseSystemSettingsItemModel reset() {
    // Drops all four listeners and returns the setter fields to false and null without onMutation.
    // super.reset then clears the base state, and the model is returned for further chaining.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.setUseSystemSettings(false);
    super.setCheckChangeListener(null);
    super.reset();
    return this;
  }
}
