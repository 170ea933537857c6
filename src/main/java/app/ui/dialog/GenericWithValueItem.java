/*
 * Epoxy list model for a row showing a title, with an optional icon, and a value string, plus an
 * optional colour, click handler and long-click handler, all stored in GenericWithValueItemBase.
 * The chained setters map onto differently named base setters, for example titleText to setTitle
 * and valueColor to setValueColorInt. Each runs after onMutation so that changes made after the
 * model joins a controller are reported at bind time. Equality and hashing compare the title,
 * value, colour and icon id by value, and the two handlers and four listeners only by presence.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import text.StringResource;

public class GenericWithValueItem extends GenericWithValueItemBase  implements GeneratedModel<GenericWithValueItemBase.Holder>, GenericWithValueItemBuilder {
  /**
   * Optional Epoxy callbacks, null unless assigned; reset clears them.
   */
  public OnModelBoundListener<GenericWithValueItem, GenericWithValueItemBase.Holder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<GenericWithValueItem, GenericWithValueItemBase.Holder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<GenericWithValueItem, GenericWithValueItemBase.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<GenericWithValueItem, GenericWithValueItemBase.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public GenericWithValueItemBase.Holder createNewHolder(ViewParent parent) {
    return new GenericWithValueItemBase.Holder();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // super.addTo runs first, then addWithDebugValidation records the state that handlePreBind and
    // handlePostBind later compare against.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final GenericWithValueItemBase.Holder object, final int position) {
    // Reports a change made between adding the model and binding it at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GenericWithValueItemBase.Holder object, final int position) {
    // The listener runs before the post-bind check, so a listener that edits the row during
    // binding triggers the "during the bind call" error.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GenericWithValueItemBase.Holder object) {
    // The listener is told only after the base class has unbound the holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GenericWithValueItemBase.Holder object) {
    // The listener hears of the state change before the base class handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericWithValueItemBase.Holder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericWithValueItem titleText(StringResource titleText) {
    // titleText is stored via setTitle, while equals and toString read it back through getTitle,
    // so the builder and base names differ.
    onMutation();
    super.setTitle(titleText);
    return this;
  }

  @Override
  public GenericWithValueItem value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  @Override
  public GenericWithValueItem valueColor(Integer valueColor) {
    // Nullable Integer colour; null is stored as it is and compared null-safely in equals.
    onMutation();
    super.setValueColorInt(valueColor);
    return this;
  }

  @Override
  public GenericWithValueItem titleIconRes(int titleIconRes) {
    // A primitive int, so reset uses 0 rather than null and equals compares it with ==.
    onMutation();
    super.setTitleIconResourceId(titleIconRes);
    return this;
  }

  @Override
  public GenericWithValueItem itemClickAction(
      kotlin.jvm.functions.Function1<? super View,kotlin.Unit> clickAction) {
    // The click callback is stored via setItemClickAction; only its presence affects equality.
    onMutation();
    super.setItemClickAction(clickAction);
    return this;
  }

  @Override
  public GenericWithValueItem longClickListener(View.OnLongClickListener listener) {
    // The long-click handler is a plain View.OnLongClickListener, unlike the Kotlin function used
    // for taps. It is compared by presence yet printed in toString.
    onMutation();
    super.setItemLongClickAction(listener);
    return this;
  }

  @Override
  public GenericWithValueItem id(long id) {
    // The remaining overrides up to spanSizeOverride forward to EpoxyModel and return this for
    // chaining, with no onMutation call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public GenericWithValueItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericWithValueItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericWithValueItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericWithValueItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericWithValueItem id(Number... _epoxyIdHashCodeSum) {
    super.id(_epoxyIdHashCodeSum);
    return this;
  }

  @Override
  public GenericWithValueItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericWithValueItem reset() {
    // Returns all own fields to their defaults, null for objects and 0 for the icon id, through
    // base setters that skip onMutation, then runs EpoxyModel.reset.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setValue(null);
    super.setValueColorInt(null);
    super.setTitleIconResourceId(0);
    super.setItemClickAction(null);
    super.setItemLongClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public GenericWithValueItem hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericWithValueItem show() {
    super.show();
    return this;
  }

  @Override
  public GenericWithValueItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericWithValueItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericWithValueItem)) {
      return false;
    }
    // Base EpoxyModel equality is checked before any field of this row.
    if (!super.equals(o)) {
      return false;
    }
    GenericWithValueItem that = (GenericWithValueItem) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Title, value and colour are compared null-safely with equals, the icon id with ==, and the
    // handlers only by presence.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getValueColorInt() != null ? !getValueColorInt().equals(that.getValueColorInt()) : that.getValueColorInt() != null) {
      return false;
    }
    if (getTitleIconResourceId() != that.getTitleIconResourceId()) {
      return false;
    }
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if ((getItemLongClickAction() == null) != (that.getItemLongClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, and the icon id is added raw. For example, with only
    // icon 5 set, a running value r becomes 31*r + 5 at that step before the later fields are
    // folded in.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getValueColorInt() != null ? getValueColorInt().hashCode() : 0);
    result = 31 * result + getTitleIconResourceId();
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    result = 31 * result + (getItemLongClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the long-click listener's own toString but never the tap callback or the Epoxy
    // listeners.
    return "GenericWithValueItem_{" +
        "title=" + getTitle() +
        ", value=" + getValue() +
        ", valueColorInt=" + getValueColorInt() +
        ", titleIconResourceId=" + getTitleIconResourceId() +
        ", itemLongClickAction=" + getItemLongClickAction() +
        "}" + super.toString();
  }
}
