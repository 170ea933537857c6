/*
 * Epoxy list model for a single positive button with an optional icon, text, text colour and click
 * action, all stored in GenericPositiveButtonItemBase. The chained setters iconRes, text and
 * clickAction call onMutation before writing. The pre-bind and post-bind hooks verify the model
 * was not changed after being added to a controller. Text colour has no chained setter in this
 * class; it is only cleared by reset and read by equals, hashCode and toString. The click action
 * and the four listeners take part in equality only by being set or not.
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

public class GenericPositiveButtonItem extends GenericPositiveButtonItemBase  implements GeneratedModel<GenericPositiveButtonItemBase.Holder>, GenericPositiveButtonItemBuilder {
  /**
   * Optional Epoxy callbacks; each is left null until assigned and is null-checked before use.
   */
  public OnModelBoundListener<GenericPositiveButtonItem, GenericPositiveButtonItemBase.Holder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<GenericPositiveButtonItem, GenericPositiveButtonItemBase.Holder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<GenericPositiveButtonItem, GenericPositiveButtonItemBase.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<GenericPositiveButtonItem, GenericPositiveButtonItemBase.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public GenericPositiveButtonItemBase.Holder createNewHolder(ViewParent parent) {
    return new GenericPositiveButtonItemBase.Holder();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Must follow super.addTo so that validation records the model as it was when added to the
    // controller.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final GenericPositiveButtonItemBase.Holder object, final int position) {
    // Fails with this message if the model changed between being added and being bound at this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GenericPositiveButtonItemBase.Holder object, final int position) {
    // Listener first and check second, so changes the listener makes during binding are still
    // caught.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GenericPositiveButtonItemBase.Holder object) {
    // Base unbind runs before the listener, unlike the visibility hooks, which notify the listener
    // first.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GenericPositiveButtonItemBase.Holder object) {
    // Visibility listeners see the event before the base class does.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericPositiveButtonItemBase.Holder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericPositiveButtonItem iconRes(Integer iconRes) {
    // iconRes is a nullable Integer, so null and 0 are distinct values that equals tells apart.
    // onMutation precedes the write.
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public GenericPositiveButtonItem text(String text) {
    // text takes a plain String rather than a string resource, so equals compares the literal
    // characters.
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public GenericPositiveButtonItem clickAction(
      kotlin.jvm.functions.Function1<? super View,kotlin.Unit> clickAction) {
    // The click callback receives the clicked View; only whether it is set matters to equals.
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(long id) {
    // The id, layout, show, hide and spanSizeOverride overrides just forward and return this,
    // typed as GenericPositiveButtonItem.
    super.id(id);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericPositiveButtonItem id(Number... _epoxyIdHashCodeSum) {
    super.id(_epoxyIdHashCodeSum);
    return this;
  }

  @Override
  public GenericPositiveButtonItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericPositiveButtonItem reset() {
    // Nulls the listeners and the text, click action, text colour and icon through base setters
    // without onMutation, then runs EpoxyModel.reset.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setClickAction(null);
    super.setTextColor(null);
    super.setIconRes(null);
    super.reset();
    return this;
  }

  @Override
  public GenericPositiveButtonItem hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericPositiveButtonItem show() {
    super.show();
    return this;
  }

  @Override
  public GenericPositiveButtonItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericPositiveButtonItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericPositiveButtonItem)) {
      return false;
    }
    // EpoxyModel fields are compared first; any difference there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    GenericPositiveButtonItem that = (GenericPositiveButtonItem) o;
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
    // Text, text colour and icon are compared null-safely by value; the click action only by
    // presence.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in equals order as r = 31*r + part. Set listeners and a set click action
    // give 1 and unset ones give 0; text, colour and icon give their hashCode, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the text, colour and icon, then the EpoxyModel description; the click action and
    // listeners are not printed.
    return "GenericPositiveButtonItem_{" +
        "text=" + getText() +
        ", textColor=" + getTextColor() +
        ", iconRes=" + getIconRes() +
        "}" + super.toString();
  }
}
