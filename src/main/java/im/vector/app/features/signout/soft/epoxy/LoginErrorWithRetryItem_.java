/*
 * Backs one Epoxy list row made of a text and a click callback. A controller sets the row up
 * through the chained setters and adds it with addTo, after which Epoxy binds it to a Holder from
 * createNewHolder. The text and listener live in the parent LoginErrorWithRetryItem, and this
 * subclass adds four optional lifecycle listeners that it calls around the parent's bind, unbind
 * and visibility callbacks. equals and hashCode define the state Epoxy diffs on, and the same hash
 * is checked again before and after binding, so a model changed after it was added fails loudly.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class LoginErrorWithRetryItem_ extends LoginErrorWithRetryItem implements GeneratedModel<LoginErrorWithRetryItem.Holder>,
    LoginErrorWithRetryItemBuilder {
  /**
   * Each lifecycle listener field is null until its setter is called. equals and hashCode only
   * test whether it is null, and reset sets it back to null.
   */
  private OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is put into the controller first. addWithDebugValidation then stores the
    // controller and this model's hash code at that moment, which the bind-time checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginErrorWithRetryItem_)) return false;
    if (!super.equals(o)) return false;
    LoginErrorWithRetryItem_ that = (LoginErrorWithRetryItem_) o;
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
    // The text must match by value, with null equal only to null: "Try again" against "Try again"
    // passes, while "Try again" against null fails.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals through result = 31 * result + part, so
    // equal models get equal hashes. Each listener adds 1 when present and 0 when absent; for
    // example, a base hash h with only an onBind listener becomes (31·h + 1)·31³ after the four
    // listener steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the text, followed by the base model's own string.
    return "LoginErrorWithRetryItem_{" +
        "text=" + getText() +
        "}" 
        + super.toString();
  }

  @Override
  public void unbind(LoginErrorWithRetryItem.Holder holder) {
    // The parent's unbind finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LoginErrorWithRetryItem_ listener(Function1<? super View, Unit> listener) {
    // onMutation lets Epoxy refuse the change if this model was already added to a controller
    // under validation; the new value is stored only once that call returns.
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * This getter overload shares its name with the setter and reads the value kept by the parent.
   */
  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  @Override
  public LoginErrorWithRetryItem_ onBind(
      OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onUnbind(
      OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoginErrorWithRetryItem.Holder holder) {
    // The user's listener is called before the parent's handler, both here and in
    // onVisibilityChanged, which is the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, LoginErrorWithRetryItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public LoginErrorWithRetryItem_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public LoginErrorWithRetryItem_ reset() {
    // Sets the subclass listeners, the text and the click callback back to null, then calls
    // super.reset so the base model state is restored too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LoginErrorWithRetryItem.Holder entityHolder,
      final int position) {
    // Throws if the current hash code no longer matches the one stored in addTo, so a model
    // changed between being added and being bound is caught.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoginErrorWithRetryItem.Holder holder, int position) {
    // The bound listener runs first, so the check after it also catches a listener, or the bind
    // itself, that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoginErrorWithRetryItem_ layout(int arg0) {
    // layout, show, hide and spanSizeOverride only narrow the return type for chaining; they do
    // not call onMutation here.
    super.layout(arg0);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is ignored; the empty Holder receives its item view from Epoxy at bind
    // time.
    return new LoginErrorWithRetryItem.Holder();
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key, CharSequence... otherKeys) {
    // Each id overload hands its keys to the base model and returns this, so an id can sit
    // anywhere in a chain.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginErrorWithRetryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
}
