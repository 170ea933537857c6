/*
 * Epoxy model for the keys backup settings footer that adds change tracking, listener slots and
 * value-based equality to KeysBackupSettingFooterItem. Each fluent setter calls onMutation()
 * before storing its value through the superclass setter, so Epoxy can reject changes made after
 * the model is added to a controller. handlePreBind and handlePostBind check that the state has
 * not changed since the model was added. The bound, unbound and visibility callbacks forward to
 * the optional listeners. equals and hashCode compare the button texts by value, but the click
 * handlers and listeners only by presence, which decides when Epoxy sees a change.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated EpoxyModel for {@link KeysBackupSettingFooterItem}.
 *
 * @see im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingFooterItemBuilder
 */
public class KeysBackupSettingFooterItem_ extends KeysBackupSettingFooterItem implements
    GeneratedModel<KeysBackupSettingFooterItem.Holder>, KeysBackupSettingFooterItemBuilder {
  /**
   * Optional listener slots set through the fluent API; each stays null until set and is cleared
   * again by reset().
   */
  private OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public KeysBackupSettingFooterItem_() {
    super();
  }

  /**
   * After the usual addTo, addWithDebugValidation registers the model for Epoxy's debug checks,
   * which gives the later validateStateHasNotChangedSinceAdded calls a baseline to compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KeysBackupSettingFooterItem_)) {
      return false;
    }
    // super.equals covers the fields that EpoxyModel itself compares, such as the id, before the
    // footer-specific fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    KeysBackupSettingFooterItem_ that = (KeysBackupSettingFooterItem_) o;
    // Listeners are compared by presence only: a model with a bound listener differs from one
    // without, but two different listener objects still match.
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
    // Button texts use null-safe value equality; for example, null matches null, but null and any
    // label do not match.
    if (getTextButton1() != null ? !getTextButton1().equals(that.getTextButton1()) : that.getTextButton1() != null) {
      return false;
    }
    // Click handlers, like listeners, count only by being set, so a fresh lambda built on each
    // rebuild does not make the model look changed.
    if ((getClickOnButton1() == null) != (that.getClickOnButton1() == null)) {
      return false;
    }
    if (getTextButton2() != null ? !getTextButton2().equals(that.getTextButton2()) : that.getTextButton2() != null) {
      return false;
    }
    if ((getClickOnButton2() == null) != (that.getClickOnButton2() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each presence-only field adds 1 or 0, and each
   * text adds its own hash. With super.hashCode() = h and only textButton1 set to t, the result is
   * 31^8·h + 31^3·t.hashCode(), in int arithmetic that wraps on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTextButton1() != null ? getTextButton1().hashCode() : 0);
    result = 31 * result + (getClickOnButton1() != null ? 1 : 0);
    result = 31 * result + (getTextButton2() != null ? getTextButton2().hashCode() : 0);
    result = 31 * result + (getClickOnButton2() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two texts are printed; click handlers and listeners are left out, and the
    // superclass string is appended after the closing brace.
    return "KeysBackupSettingFooterItem_{"
        + "textButton1=" + getTextButton1()
        + ", textButton2=" + getTextButton2()
        + "}" + super.toString();
  }

  @Override
  public KeysBackupSettingFooterItem_ clickOnButton1(Function1<? super View, Unit> v0) {
    // onMutation() must come before the store, so that a change to a model already added to a
    // controller is caught before the new value lands.
    onMutation();
    super.setClickOnButton1(v0);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ clickOnButton2(Function1<? super View, Unit> v0) {
    onMutation();
    super.setClickOnButton2(v0);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem.Holder createNewHolder(ViewParent parent) {
    return new KeysBackupSettingFooterItem.Holder();
  }

  @Override
  public void handlePostBind(final KeysBackupSettingFooterItem.Holder holder,
      int position) {
    // handlePostBind follows the bind itself, so the listener sees the bound holder; the
    // validation after it catches a model changed by the bind or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KeysBackupSettingFooterItem.Holder object,
      final int position) {
    // Checked before any binding work, so a model altered after being added is reported here
    // rather than binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KeysBackupSettingFooterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onBind(
      OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onUnbind(
      OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ reset() {
    // reset sets every footer field and listener directly rather than through the fluent setters,
    // then super.reset() clears the base model's state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTextButton1(null);
    super.setClickOnButton1(null);
    super.setTextButton2(null);
    super.setClickOnButton2(null);
    super.reset();
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ textButton1(String textButton1) {
    onMutation();
    super.setTextButton1(textButton1);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ textButton2(String textButton2) {
    onMutation();
    super.setTextButton2(textButton2);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Plain getters that pair with the fluent setters and read straight from the superclass.
   */
  public Function1<? super View, Unit> clickOnButton1() {
    return super.getClickOnButton1();
  }

  public Function1<? super View, Unit> clickOnButton2() {
    return super.getClickOnButton2();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KeysBackupSettingFooterItem.Holder object) {
    // The listener is told first, then the superclass handler runs with the same visibility
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KeysBackupSettingFooterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String textButton1() {
    return super.getTextButton1();
  }

  public String textButton2() {
    return super.getTextButton2();
  }

  @Override
  public void unbind(KeysBackupSettingFooterItem.Holder holder) {
    // Superclass unbind runs before the listener, the reverse of the bind path, where the listener
    // comes after.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      KeysBackupSettingFooterItem.Holder object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KeysBackupSettingFooterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this typed as the footer model, so chains
   * keep the subclass type.
   */
  @Override
  public KeysBackupSettingFooterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public KeysBackupSettingFooterItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
