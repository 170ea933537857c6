/*
 * Epoxy list model for a bar holding a positive and a destructive button; the texts and click
 * actions live in ButtonPositiveDestructiveButtonBarItemBase. They are written only through the
 * chained setters here or cleared by reset. Each chained setter calls onMutation before writing,
 * and handlePreBind and handlePostBind re-check the state around every bind, so a model changed
 * after being added to an EpoxyController is reported. Four optional listeners hook bind, unbind
 * and visibility events. equals and hashCode feed Epoxy's diffing: texts count by value, while
 * listeners and click actions count only by whether they are set.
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

public class ButtonPositiveDestructiveButtonBarItem extends ButtonPositiveDestructiveButtonBarItemBase  implements GeneratedModel<ButtonPositiveDestructiveButtonBarItemBase.Holder>, PositiveDestructiveButtonBuilder {
  /**
   * Optional Epoxy callbacks, null unless assigned directly. Every hook below null-checks before
   * calling, and reset sets all four back to null.
   */
  public OnModelBoundListener<ButtonPositiveDestructiveButtonBarItem, ButtonPositiveDestructiveButtonBarItemBase.Holder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ButtonPositiveDestructiveButtonBarItem, ButtonPositiveDestructiveButtonBarItemBase.Holder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ButtonPositiveDestructiveButtonBarItem, ButtonPositiveDestructiveButtonBarItemBase.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ButtonPositiveDestructiveButtonBarItem, ButtonPositiveDestructiveButtonBarItemBase.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ButtonPositiveDestructiveButtonBarItemBase.Holder createNewHolder(ViewParent parent) {
    return new ButtonPositiveDestructiveButtonBarItemBase.Holder();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The base add comes first so the model is in the controller before addWithDebugValidation
    // records the state that the later bind checks compare against.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ButtonPositiveDestructiveButtonBarItemBase.Holder object, final int position) {
    // Runs before the view is bound. If the model's state no longer matches what was recorded when
    // it was added, Epoxy reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ButtonPositiveDestructiveButtonBarItemBase.Holder object, final int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // during binding is caught by the "during the bind call" check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ButtonPositiveDestructiveButtonBarItemBase.Holder object) {
    // Base unbind runs first and the listener is told afterwards, the reverse of the visibility
    // hooks below.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ButtonPositiveDestructiveButtonBarItemBase.Holder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ButtonPositiveDestructiveButtonBarItemBase.Holder object) {
    // Same order as above: the listener sees the visible fractions and pixel sizes before the base
    // class does.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem positiveText(StringResource positiveText) {
    // onMutation runs before the write so that changing a model already added to a controller is
    // flagged before its state differs. The setter returns this for chaining.
    onMutation();
    super.setPositiveText(positiveText);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem destructiveText(StringResource destructiveText) {
    onMutation();
    super.setDestructiveText(destructiveText);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem positiveClickAction(
      kotlin.jvm.functions.Function1<? super View,kotlin.Unit> positiveClickAction) {
    // Click actions take the clicked View and return Unit. Like the texts, they go through
    // onMutation first.
    onMutation();
    super.setPositiveClickAction(positiveClickAction);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem destructiveClickAction(
      kotlin.jvm.functions.Function1<? super View,kotlin.Unit> destructiveClickAction) {
    onMutation();
    super.setDestructiveClickAction(destructiveClickAction);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(long id) {
    // The id overloads and the layout, show, hide and spanSizeOverride overrides below only narrow
    // the return type for chaining. This class adds no onMutation call to them.
    super.id(id);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem id(Number... _epoxyIdHashCodeSum) {
    super.id(_epoxyIdHashCodeSum);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem reset() {
    // Clears the listeners, both texts and both click actions with direct base setters, which
    // skips onMutation, then lets EpoxyModel.reset clear the shared fields.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPositiveText(null);
    super.setDestructiveText(null);
    super.setPositiveClickAction(null);
    super.setDestructiveClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem hide() {
    super.hide();
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem show() {
    super.show();
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonPositiveDestructiveButtonBarItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The type check uses instanceof, and super.equals compares the EpoxyModel fields before this
    // class's own fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ButtonPositiveDestructiveButtonBarItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonPositiveDestructiveButtonBarItem that = (ButtonPositiveDestructiveButtonBarItem) o;
    // Listeners count only by presence: any two non-null listeners are treated as equal.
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
    // Texts are compared null-safely with StringResource.equals.
    if (getPositiveText() != null ? !getPositiveText().equals(that.getPositiveText()) : that.getPositiveText() != null) {
      return false;
    }
    if (getDestructiveText() != null ? !getDestructiveText().equals(that.getDestructiveText()) : that.getDestructiveText() != null) {
      return false;
    }
    // Swapping one click lambda for another leaves the models equal, so Epoxy will not rebind for
    // that change alone.
    if ((getPositiveClickAction() == null) != (that.getPositiveClickAction() == null)) {
      return false;
    }
    if ((getDestructiveClickAction() == null) != (that.getDestructiveClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener or click action adds 1 if set
    // and 0 if not, and each text adds its hashCode, or 0 when null. For example, with base hash h
    // and only the bound listener set, the first step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
    result = 31 * result + (getDestructiveText() != null ? getDestructiveText().hashCode() : 0);
    result = 31 * result + (getPositiveClickAction() != null ? 1 : 0);
    result = 31 * result + (getDestructiveClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the two texts, then the EpoxyModel description; listeners and click actions are left
    // out.
    return "ButtonPositiveDestructiveButtonBarItem_{" +
        "positiveText=" + getPositiveText() +
        ", destructiveText=" + getDestructiveText() +
        "}" + super.toString();
  }
}
