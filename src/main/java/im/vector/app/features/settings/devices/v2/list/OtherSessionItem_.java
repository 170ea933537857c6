/*
 * Epoxy model for one row in a list of other sessions. Builder-style setters store the row's data
 * on OtherSessionItem, and each one calls onMutation first so Epoxy can flag changes made after
 * the model was added to a controller. equals and hashCode compare data fields by value but
 * listeners only by whether they are set, so a freshly created lambda does not count as a change
 * when Epoxy diffs rows. Bind, unbind and visibility calls from Epoxy run the optional hooks
 * stored here around the base behaviour, and reset returns every field to its default.
 */
package im.vector.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.Unit;

import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;

public class OtherSessionItem_ extends OtherSessionItem implements GeneratedModel<OtherSessionItem.Holder>, OtherSessionItemBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged.
   * Null means no hook, and reset sets all four back to null.
   */
  private OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then records its state,
    // which the validateStateHasNotChangedSinceAdded calls at bind time compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OtherSessionItem_)) return false;
    // super.equals checks the base EpoxyModel state before any field declared here, so models with
    // different ids or layouts are unequal regardless of their data.
    if (!super.equals(o)) return false;
    OtherSessionItem_ that = (OtherSessionItem_) o;
    // Hooks are compared only for presence. Two models holding different but non-null hooks are
    // equal, so swapping one lambda for another does not on its own make Epoxy rebind the row.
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
    // Object fields use null-aware equals: both null counts as a match, and exactly one null
    // counts as a difference.
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    if (getRoomEncryptionTrustLevel() != null ? !getRoomEncryptionTrustLevel().equals(that.getRoomEncryptionTrustLevel()) : that.getRoomEncryptionTrustLevel() != null) {
      return false;
    }
    if (getSessionName() != null ? !getSessionName().equals(that.getSessionName()) : that.getSessionName() != null) {
      return false;
    }
    if (getSessionDescription() != null ? !getSessionDescription().equals(that.getSessionDescription()) : that.getSessionDescription() != null) {
      return false;
    }
    if (getSessionDescriptionColor() != null ? !getSessionDescriptionColor().equals(that.getSessionDescriptionColor()) : that.getSessionDescriptionColor() != null) {
      return false;
    }
    if (getSessionDescriptionDrawable() != null ? !getSessionDescriptionDrawable().equals(that.getSessionDescriptionDrawable()) : that.getSessionDescriptionDrawable() != null) {
      return false;
    }
    if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
      return false;
    }
    if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
      return false;
    }
    if (getDrawableProvider() != null ? !getDrawableProvider().equals(that.getDrawableProvider()) : that.getDrawableProvider() != null) {
      return false;
    }
    // selected is a primitive boolean, so it is compared directly with no null handling.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getIpAddress() != null ? !getIpAddress().equals(that.getIpAddress()) : that.getIpAddress() != null) {
      return false;
    }
    // Click and long-click listeners follow the same presence-only rule as the four hooks.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models always hash alike. Each step multiplies the running
    // value by 31 and adds the next field's hash, and listeners contribute 1 when set and 0 when
    // null. For example, if the base hash is 2 and only onBind is set, the first four steps give
    // 63, then 1953, then 60543, then 1876833.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getRoomEncryptionTrustLevel() != null ? getRoomEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getSessionName() != null ? getSessionName().hashCode() : 0);
    result = 31 * result + (getSessionDescription() != null ? getSessionDescription().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionColor() != null ? getSessionDescriptionColor().hashCode() : 0);
    result = 31 * result + (getSessionDescriptionDrawable() != null ? getSessionDescriptionDrawable().hashCode() : 0);
    result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
    result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
    result = 31 * result + (getDrawableProvider() != null ? getDrawableProvider().hashCode() : 0);
    // A primitive boolean contributes 1 for true and 0 for false, matching the direct comparison
    // in equals.
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getIpAddress() != null ? getIpAddress().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and onLongClickListener, then appends the base model's string.
    // clickListener and the four hooks are not printed.
    return "OtherSessionItem_{"
        + "deviceType=" + getDeviceType()
        + ", roomEncryptionTrustLevel=" + getRoomEncryptionTrustLevel()
        + ", sessionName=" + getSessionName()
        + ", sessionDescription=" + getSessionDescription()
        + ", sessionDescriptionColor=" + getSessionDescriptionColor()
        + ", sessionDescriptionDrawable=" + getSessionDescriptionDrawable()
        + ", stringProvider=" + getStringProvider()
        + ", colorProvider=" + getColorProvider()
        + ", drawableProvider=" + getDrawableProvider()
        + ", selected=" + getSelected()
        + ", ipAddress=" + getIpAddress()
        + ", onLongClickListener=" + getOnLongClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public OtherSessionItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty. Epoxy attaches it to the inflated view after this returns.
    return new OtherSessionItem.Holder();
  }

  @Override
  public void handlePostBind(final OtherSessionItem.Holder object, int position) {
    // The bound hook runs before the check, so a hook that changes this model's fields during
    // binding is caught by the validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OtherSessionItem.Holder object, final int position) {
    // Catches any change made to the model between being added to the controller and being bound,
    // using the state recorded by addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(OtherSessionItem.Holder holder) {
    // The base unbind runs first, so the unbound hook sees the holder after the superclass has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OtherSessionItem.Holder object) {
    // The hook runs before the base handling, and it receives both the percentage and the pixel
    // measures that Epoxy passed in.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OtherSessionItem.Holder object) {
    // As with onVisibilityChanged, the hook runs before the superclass sees the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherSessionItem_ deviceType(DeviceType device_type) {
    // Every setter calls onMutation before writing, which gives Epoxy's validation a chance to
    // flag a change to a model that is already in use. Each setter returns this for chaining.
    onMutation();
    super.setDeviceType(device_type);
    return this;
  }

  /**
   * The no-argument overloads only read the superclass value and skip onMutation, because reading
   * does not change the model.
   */
  public DeviceType deviceType() {
    return super.getDeviceType();
  }

  @Override
  public OtherSessionItem_ roomEncryptionTrustLevel(
      RoomEncryptionTrustLevel room_encryption_trust_level) {
    onMutation();
    super.setRoomEncryptionTrustLevel(room_encryption_trust_level);
    return this;
  }

  public RoomEncryptionTrustLevel roomEncryptionTrustLevel() {
    return super.getRoomEncryptionTrustLevel();
  }

  @Override
  public OtherSessionItem_ sessionName(String session_name) {
    onMutation();
    super.setSessionName(session_name);
    return this;
  }

  public String sessionName() {
    return super.getSessionName();
  }

  @Override
  public OtherSessionItem_ sessionDescription(String session_description) {
    onMutation();
    super.setSessionDescription(session_description);
    return this;
  }

  public String sessionDescription() {
    return super.getSessionDescription();
  }

  /**
   * color for [sessionDescription]
   */
  @Override
  public OtherSessionItem_ sessionDescriptionColor(Integer session_description_color) {
    onMutation();
    super.setSessionDescriptionColor(session_description_color);
    return this;
  }

  /**
   * color for [sessionDescription]
   */
  public Integer sessionDescriptionColor() {
    return super.getSessionDescriptionColor();
  }

  /**
   * icon for [sessionDescription]
   */
  @Override
  public OtherSessionItem_ sessionDescriptionDrawable(Drawable session_description_drawable) {
    onMutation();
    super.setSessionDescriptionDrawable(session_description_drawable);
    return this;
  }

  /**
   * icon for [sessionDescription]
   */
  public Drawable sessionDescriptionDrawable() {
    return super.getSessionDescriptionDrawable();
  }

  @Override
  public OtherSessionItem_ stringProvider(StringProvider string_provider) {
    onMutation();
    super.setStringProvider(string_provider);
    return this;
  }

  public StringProvider stringProvider() {
    return super.getStringProvider();
  }

  @Override
  public OtherSessionItem_ colorProvider(ColorProvider color_provider) {
    onMutation();
    super.setColorProvider(color_provider);
    return this;
  }

  public ColorProvider colorProvider() {
    return super.getColorProvider();
  }

  @Override
  public OtherSessionItem_ drawableProvider(DrawableProvider drawable_provider) {
    onMutation();
    super.setDrawableProvider(drawable_provider);
    return this;
  }

  public DrawableProvider drawableProvider() {
    return super.getDrawableProvider();
  }

  @Override
  public OtherSessionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public OtherSessionItem_ ipAddress(String ip_address) {
    onMutation();
    super.setIpAddress(ip_address);
    return this;
  }

  public String ipAddress() {
    return super.getIpAddress();
  }

  @Override
  public OtherSessionItem_ clickListener(Function1<? super View, Unit> click_listener) {
    onMutation();
    super.setClickListener(click_listener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public OtherSessionItem_ onLongClickListener(
      OnModelLongClickListener<OtherSessionItem_, OtherSessionItem.Holder> on_long_click_listener) {
    onMutation();
    // A null listener clears the property directly. Otherwise the model-aware listener is wrapped
    // so the callback receives this model and its holder rather than just the view.
    if (on_long_click_listener == null) {
      super.setOnLongClickListener(null);
    } else {
      super.setOnLongClickListener(new WrappedEpoxyModelClickListener<>(on_long_click_listener));
    }
    return this;
  }

  @Override
  public OtherSessionItem_ onLongClickListener(View.OnLongClickListener on_long_click_listener) {
    onMutation();
    // A plain view listener is stored as is. Both overloads write the same property, so whichever
    // is called last wins.
    super.setOnLongClickListener(on_long_click_listener);
    return this;
  }

  public View.OnLongClickListener onLongClickListener() {
    return super.getOnLongClickListener();
  }

  @Override
  public OtherSessionItem_ onBind(
      OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener) {
    onMutation();
    // Passing null removes the hook. The hook then stops running in handlePostBind, and equality
    // changes because presence is compared.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OtherSessionItem_ onUnbind(
      OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OtherSessionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OtherSessionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id) {
    // The id overloads only narrow the return type to OtherSessionItem_ so chained calls keep
    // access to this class's setters. The id logic itself stays in EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public OtherSessionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherSessionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherSessionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherSessionItem_ layout(int layoutRes) {
    // Like the id overloads, this delegates to the base model and returns this typed as
    // OtherSessionItem_.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherSessionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OtherSessionItem_ show() {
    // The show and hide overloads delegate visibility to the base model and keep the chain typed
    // as this class.
    super.show();
    return this;
  }

  @Override
  public OtherSessionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSessionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OtherSessionItem_ reset() {
    // Clears the four hooks first, then every data field and listener on the superclass, and
    // finally lets the base model reset its own state. The model can then be filled again from
    // scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDeviceType(null);
    super.setRoomEncryptionTrustLevel(null);
    super.setSessionName(null);
    super.setSessionDescription(null);
    super.setSessionDescriptionColor(null);
    super.setSessionDescriptionDrawable(null);
    super.setStringProvider(null);
    super.setColorProvider(null);
    super.setDrawableProvider(null);
    // selected is a primitive, so it returns to false rather than null.
    super.setSelected(false);
    super.setIpAddress(null);
    super.setClickListener(null);
    super.setOnLongClickListener(null);
    // The base reset runs last, after the fields declared here are cleared.
    super.reset();
    return this;
  }
}
