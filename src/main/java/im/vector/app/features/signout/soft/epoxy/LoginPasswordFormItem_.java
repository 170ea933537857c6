/*
 * Wraps the form model LoginPasswordFormItem with chained setters, four optional lifecycle
 * listeners, and the equality and hashing that the Epoxy library uses to tell whether a model has
 * changed. A controller fills the model through the setters, and each setter calls onMutation
 * before storing its value. addTo then registers the model and records its state for debug
 * validation, and handlePreBind and handlePostBind check that this state still holds when the
 * model is bound. equals and hashCode must stay in step over the same fields, because both feed
 * those change checks.
 */
package im.vector.app.features.signout.soft.epoxy;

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

import kotlin.Unit;

import resources.StringProvider;

import kotlin.jvm.functions.Function1;

/**
 * Implementing LoginPasswordFormItemBuilder lets callers chain setters on the interface type,
 * while each override here narrows the return type to LoginPasswordFormItem_.
 */
public class LoginPasswordFormItem_ extends LoginPasswordFormItem implements GeneratedModel<LoginPasswordFormItem.Holder>, LoginPasswordFormItemBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and reset clears all
   * four again; when an event fires, a null field is simply skipped.
   */
  private OnModelBoundListener<LoginPasswordFormItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginPasswordFormItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginPasswordFormItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;


  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Runs after the base bind, and the bound listener goes first, so if that listener changes the
   * model, the check that follows reports it as a change during the bind call.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, confirms that the model still matches the state recorded when addTo ran, so a
   * setter called after the model was added raises the message given here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Storing a listener goes through onMutation just like a data setter, so it is subject to the
   * same mutation check; passing null removes the listener.
   */
  @Override
  public LoginPasswordFormItem_ onBind(
      OnModelBoundListener<LoginPasswordFormItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginPasswordFormItem_ onUnbind(
      OnModelUnboundListener<LoginPasswordFormItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginPasswordFormItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoginPasswordFormItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginPasswordFormItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the event to the listener first and to the base class second, so the listener sees it
   * before any base handling; onVisibilityStateChanged below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Reverses the bind order: the base class unbinds first, and only then is the unbound listener
   * told, receiving the same holder.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each data setter follows one pattern: call onMutation, store the value through the base
   * setter, and return this for chaining. The no-argument overload reads the same value back.
   */
  @Override
  public LoginPasswordFormItem_ passwordValue(String passwordValue) {
    onMutation();
    super.setPasswordValue(passwordValue);
    return this;
  }

  public String passwordValue() {
    return super.getPasswordValue();
  }

  /**
   * submitEnabled is a primitive boolean, so reset restores it to false rather than to null.
   */
  @Override
  public LoginPasswordFormItem_ submitEnabled(boolean submitEnabled) {
    onMutation();
    super.setSubmitEnabled(submitEnabled);
    return this;
  }

  public boolean submitEnabled() {
    return super.getSubmitEnabled();
  }

  @Override
  public LoginPasswordFormItem_ errorText(String errorText) {
    onMutation();
    super.setErrorText(errorText);
    return this;
  }

  public String errorText() {
    return super.getErrorText();
  }

  @Override
  public LoginPasswordFormItem_ stringProvider(StringProvider stringProvider) {
    onMutation();
    super.setStringProvider(stringProvider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  /**
   * Click and edit callbacks count in equals and hashCode only by being null or not, so rebuilding
   * with a new lambda each time does not make the model look changed.
   */
  @Override
  public LoginPasswordFormItem_ forgetPasswordClickListener(
      Function1<? super View, Unit> forgetPasswordClickListener) {
    onMutation();
    super.setForgetPasswordClickListener(forgetPasswordClickListener);
    return this;
  }

  public Function1<? super View, Unit> forgetPasswordClickListener() {
    return super.getForgetPasswordClickListener();
  }

  @Override
  public LoginPasswordFormItem_ submitClickListener(
      Function1<? super View, Unit> submitClickListener) {
    onMutation();
    super.setSubmitClickListener(submitClickListener);
    return this;
  }

  public Function1<? super View, Unit> submitClickListener() {
    return super.getSubmitClickListener();
  }

  @Override
  public LoginPasswordFormItem_ onPasswordEdited(
      Function1<? super String, Unit> onPasswordEdited) {
    onMutation();
    super.setOnPasswordEdited(onPasswordEdited);
    return this;
  }

  public Function1<? super String, Unit> onPasswordEdited() {
    return super.getOnPasswordEdited();
  }

  /**
   * Unlike the property setters, spanSizeOverride, show, hide and layout do not call onMutation
   * here. They only delegate to the base class and narrow the return type.
   */
  @Override
  public LoginPasswordFormItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginPasswordFormItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoginPasswordFormItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears the four listeners and every object property to null, sets submitEnabled to false, and
   * runs the base reset last.
   */
  @Override
  public LoginPasswordFormItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPasswordValue(null);
    super.setSubmitEnabled(false);
    super.setErrorText(null);
    super.setStringProvider(null);
    super.setForgetPasswordClickListener(null);
    super.setSubmitClickListener(null);
    super.setOnPasswordEdited(null);
    super.reset();
    return this;
  }

  /**
   * After adding the model to the controller, addWithDebugValidation records the state that
   * handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController collector) {
    super.addTo(collector);
    addWithDebugValidation(collector);
  }

  /**
   * After the identity, type and base checks, data properties compare by value, with null equal
   * only to null. Callbacks compare only on whether they are set. Example: two models that differ
   * only in their submitClickListener lambdas, both non-null, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginPasswordFormItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoginPasswordFormItem_ that = (LoginPasswordFormItem_) o;
    // Listeners are compared only by whether they are set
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
    if (getPasswordValue() != null ? !getPasswordValue().equals(that.getPasswordValue()) : that.getPasswordValue() != null) {
      return false;
    }
    if (getSubmitEnabled() != that.getSubmitEnabled()) {
      return false;
    }
    if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if ((getForgetPasswordClickListener() == null) != (that.getForgetPasswordClickListener() == null)) {
      return false;
    }
    if ((getSubmitClickListener() == null) != (that.getSubmitClickListener() == null)) {
      return false;
    }
    if ((getOnPasswordEdited() == null) != (that.getOnPasswordEdited() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, so equal models hash alike. Each step multiplies the running
   * value by 31 and adds that field's part: its hash for a data value, and 1 or 0 for a set or
   * unset callback and for submitEnabled. Example: from a base hash h, a set bound listener gives
   * 31*h + 1. Int overflow wraps around as usual in Java.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPasswordValue() != null ? getPasswordValue().hashCode() : 0);
    result = 31 * result + (getSubmitEnabled() ? 1 : 0);
    result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getForgetPasswordClickListener() != null ? 1 : 0);
    result = 31 * result + (getSubmitClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnPasswordEdited() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the four data properties and then the base class text; listeners and callbacks are left
   * out.
   */
  @Override
  public String toString() {
    return "LoginPasswordFormItem_{" +
        "passwordValue=" + getPasswordValue() +
        ", submitEnabled=" + getSubmitEnabled() +
        ", errorText=" + getErrorText() +
        ", stringProvider=" + getStringProvider() +
        "}" + super.toString();
  }

  /**
   * The id overloads only delegate to the base class and return this, so an id can be set anywhere
   * in a chain without losing the LoginPasswordFormItem_ type.
   */
  @Override
  public LoginPasswordFormItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginPasswordFormItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
