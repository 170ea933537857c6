/*
 * Holds the list-item model for one room-directory server row, with fluent setters for server
 * name, description, whether it can be removed and its remove callback, plus optional bind, unbind
 * and visibility listeners. A controller configures the model through the chained setters and then
 * calls addTo. Binding then runs handlePreBind, the base bind, and handlePostBind. Unbinding runs
 * the base unbind and then the unbound listener. Each setter calls onMutation first, and equals,
 * hashCode and reset all cover the same four row fields and four listener fields, so these members
 * must be kept in step when a field is added.
 */
package im.vector.app.features.roomdirectory.picker;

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

import kotlin.jvm.functions.Function1;

public class RoomDirectoryServerItem_ extends RoomDirectoryServerItem implements GeneratedModel<RoomDirectoryServerItem.Holder>, RoomDirectoryServerItemBuilder {
  /**
   * A null listener field means no callback. Like the other three, only whether it is set affects
   * equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and then addWithDebugValidation records the model so the
    // validateStateHasNotChangedSinceAdded checks during binding can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test also accepts subclasses, so the base comparison and the field checks
    // below decide equality.
    if (!(o instanceof RoomDirectoryServerItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomDirectoryServerItem_ that = (RoomDirectoryServerItem_) o;
    // Listeners are compared only by being null or not. Two models holding different lambdas are
    // equal, so swapping one callback for another alone does not make the models differ.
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
    // Null-safe string comparison: two null names match, while a null and a non-null name do not.
    if (getServerName() != null ? !getServerName().equals(that.getServerName()) : that.getServerName() != null) {
      return false;
    }
    if (getServerDescription() != null ? !getServerDescription().equals(that.getServerDescription()) : that.getServerDescription() != null) {
      return false;
    }
    if (getCanRemove() != that.getCanRemove()) {
      return false;
    }
    // The remove callback, like the lifecycle listeners, counts only by presence. Setting a new
    // lambda on an otherwise identical model leaves it equal.
    if ((getRemoveListener() == null) != (that.getRemoveListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields equals checks, each into a factor-31 hash, so equal models hash alike.
    // For example, canRemove true contributes 1 at its step and false contributes 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getServerName() != null ? getServerName().hashCode() : 0);
    result = 31 * result + (getServerDescription() != null ? getServerDescription().hashCode() : 0);
    result = 31 * result + (getCanRemove() ? 1 : 0);
    result = 31 * result + (getRemoveListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three row values, never the listeners, and then appends the base model's
    // text.
    return "RoomDirectoryServerItem_{"
        + "serverName=" + getServerName()
        + ", serverDescription=" + getServerDescription()
        + ", canRemove=" + getCanRemove()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(RoomDirectoryServerItem.Holder holder) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RoomDirectoryServerItem_ canRemove(boolean canRemove) {
    // onMutation runs before the value is stored, which lets the base model react to a change made
    // after the model was added to a controller.
    onMutation();
    super.setCanRemove(canRemove);
    return this;
  }

  /**
   * A getter with the same name as the chained setter, reading the base-class value directly.
   */
  public boolean canRemove() {
    return super.getCanRemove();
  }

  @Override
  public RoomDirectoryServerItem_ removeListener(Function1<? super View, Unit> removeListener) {
    onMutation();
    super.setRemoveListener(removeListener);
    return this;
  }

  public Function1<? super View, Unit> removeListener() {
    return super.getRemoveListener();
  }

  @Override
  public RoomDirectoryServerItem_ serverDescription(String serverDescription) {
    onMutation();
    super.setServerDescription(serverDescription);
    return this;
  }

  public String serverDescription() {
    return super.getServerDescription();
  }

  @Override
  public RoomDirectoryServerItem_ serverName(String serverName) {
    onMutation();
    super.setServerName(serverName);
    return this;
  }

  public String serverName() {
    return super.getServerName();
  }

  @Override
  public RoomDirectoryServerItem_ onBind(OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ onUnbind(OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The id, layout, show and spanSizeOverride overloads forward to the base model and return this,
   * so chained calls keep the subtype and can reach the row setters.
   */
  @Override
  public RoomDirectoryServerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomDirectoryServerItem.Holder object,
      final int position) {
    // Checks before binding that nothing changed between addTo and now. The position is passed so
    // the check can report which item was affected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomDirectoryServerItem.Holder object, int position) {
    // The bound listener runs after the base bind. The check that follows then catches changes
    // made by the bind or by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomDirectoryServerItem.Holder object) {
    // The listener is told first, and then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomDirectoryServerItem.Holder object) {
    // Same order as the state callback: listener first, then the base class with the same
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomDirectoryServerItem_ reset() {
    // Returns the model to its defaults: no listeners, null name and description, canRemove false,
    // no remove callback. super.reset then clears the base state such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setServerName(null);
    super.setServerDescription(null);
    super.setCanRemove(false);
    super.setRemoveListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomDirectoryServerItem.Holder createNewHolder(ViewParent parent) {
    // Each call builds a fresh, unattached holder. The parent view is not used here.
    return new RoomDirectoryServerItem.Holder();
  }
}
