/*
 * Wraps the FontScaleItem row for Epoxy. Chained setters write the font scale, the selected and
 * enabled flags and the check listener into the base class, and four optional listeners receive
 * bound, unbound and visibility callbacks. Each setter calls onMutation before writing, so Epoxy
 * can catch a change to a model it already holds. addTo records the model's state, and both bind
 * hooks check against it through equals and hashCode, which cover every setter field. reset
 * returns every field to its default so the instance can be reused.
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

import im.vector.app.features.settings.FontScaleValue;

/**
 * Epoxy model for FontScaleItem.
 */
public class FontScaleItemModel extends FontScaleItem implements GeneratedModel<FontScaleItem.FontScaleItemHolder>, FontScaleItemBuilder {

  /**
   * Optional hook run after each bind, before the post-bind check; a null value means no callback
   * is made, and equals and hashCode count only whether it is set.
   */
  public OnModelBoundListener<FontScaleItemModel, FontScaleItem.FontScaleItemHolder> onBoundListener;

  public OnModelUnboundListener<FontScaleItemModel, FontScaleItem.FontScaleItemHolder> onUnboundListener;

  public OnModelVisibilityStateChangedListener<FontScaleItemModel, FontScaleItem.FontScaleItemHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<FontScaleItemModel, FontScaleItem.FontScaleItemHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the state of the model as it was added, which is the baseline both bind hooks
    // compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public FontScaleItem.FontScaleItemHolder createNewHolder(ViewParent parent) {
    return new FontScaleItem.FontScaleItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FontScaleItem.FontScaleItemHolder object, final int position) {
    // Fails with this message if any field counted by hashCode differs from its value at addTo,
    // for example after a setter is called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FontScaleItem.FontScaleItemHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // the bind is reported as well.
    if(onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FontScaleItem.FontScaleItemHolder holder) {
    // The base class unbinds first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(holder);
    if(onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FontScaleItem.FontScaleItemHolder object
      ) {
    // The listener is told before the base class handles the new visibility state.
    if(onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FontScaleItem.FontScaleItemHolder object) {
    if(onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FontScaleItemModel fontScale(FontScaleValue fontScale) {
    // onMutation must come before the write so that a change to an already added model is caught;
    // every setter below follows the same order.
    onMutation();
    super.setFontScale(fontScale);
    return this;
  }

  @Override
  public FontScaleItemModel selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public FontScaleItemModel enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public FontScaleItemModel checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  /**
   * The id overloads only forward to the base class and return this typed as FontScaleItemModel,
   * so chained calls keep the concrete type; unlike the setters, they do not call onMutation
   * themselves.
   */
  @Override
  public FontScaleItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FontScaleItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FontScaleItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FontScaleItemModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public FontScaleItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FontScaleItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FontScaleItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FontScaleItemModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FontScaleItemModel show() {
    super.show();
    return this;
  }

  @Override
  public FontScaleItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FontScaleItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof FontScaleItemModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FontScaleItemModel that = (FontScaleItemModel) o;
    // Listeners compare only by null versus non-null: replacing one non-null listener with another
    // leaves the models equal, so diffing does not count it as a change.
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
    // Two null font scales are equal, but a null scale and a set one are not.
    if (getFontScale() != null ? !getFontScale().equals(that.getFontScale()) : that.getFontScale() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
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
    result = 31 * result + (getFontScale() != null ? getFontScale().hashCode() : 0);
    // Each term multiplies the running value by 31 and adds, and int overflow simply wraps. For
    // example, two models that differ only in selected differ by 1 here, by 31 after the enabled
    // term and by 961 after the check listener term.
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four setter fields but not the model listeners, then appends the base class text.
    return "FontScaleItem_{" +
        "fontScale=" + getFontScale() +
        ", selected=" + getSelected() +
        ", enabled=" + getEnabled() +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }

  @Override
  public FontScaleItemModel reset() {
    // Clears the listeners and the setter fields to null or false without calling onMutation. The
    // base class then resets its own state, and the model is returned for chaining.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.setFontScale(null);
    super.setSelected(false);
    super.setEnabled(false);
    super.setCheckChangeListener(null);
    super.reset();
    return this;
  }
}
