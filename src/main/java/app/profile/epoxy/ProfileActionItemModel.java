/*
 * Epoxy model for a profile action row that keeps every display value in SettingsItemModel and
 * adds chained setters, lifecycle listener hooks and value equality. Each setter calls
 * onMutation() before writing, so Epoxy can check for changes made after the model was added to a
 * controller. addTo records the model's state, and handlePreBind and handlePostBind compare the
 * current state with that record. equals() and hashCode() cover the same fields and decide whether
 * Epoxy sees the row as changed between builds. reset() returns every field to its default so the
 * instance can be reused.
 */
package app.profile.epoxy;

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
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

public class ProfileActionItemModel extends SettingsItemModel implements GeneratedModel<SettingsItemModel.Holder>, ProfileActionItemBuilder {
  /**
   * These hooks are optional and set by callers. Each is invoked from the matching bind, unbind or
   * visibility callback below. Only whether a hook is set, not which one it is, counts in equals()
   * and hashCode().
   */
  public OnModelBoundListener<ProfileActionItemModel, Holder> onBindListener;
  public OnModelUnboundListener<ProfileActionItemModel, Holder> onUnbindListener;
  public OnModelVisibilityStateChangedListener<ProfileActionItemModel, Holder> onVisibilityStateListener;
  public OnModelVisibilityChangedListener<ProfileActionItemModel, Holder> onVisibilityListener;

  /**
   * The value is stored as the base model's avatar MatrixItem. equals(), hashCode() and toString()
   * read it back through getAvatarMatrixItem(), and toString() prints it as accessoryMatrixItem.
   */
  @Override
  public ProfileActionItemModel setAccessoryMatrixItem(MatrixItem accessoryMatrixItem) {
    onMutation();
    super.setAvatarMatrixItem(accessoryMatrixItem);
    return this;
  }

  @Override
  public ProfileActionItemModel setAccessoryRes(int accessoryRes) {
    onMutation();
    super.setAccessoryIconRes(accessoryRes);
    return this;
  }

  @Override
  public ProfileActionItemModel avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * The parent is ignored, and a new Holder is returned on each call.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * The editable flag is kept in the base model's selected field, and toString() prints
   * isSelected() under the editable label.
   */
  @Override
  public ProfileActionItemModel setEditable(boolean editable) {
    onMutation();
    super.setSelected(editable);
    return this;
  }

  /**
   * The destructive flag is kept in the base model's editableVisible field, and toString() prints
   * it under the destructive label.
   */
  @Override
  public ProfileActionItemModel setDestructive(boolean destructive) {
    onMutation();
    super.setEditableVisible(destructive);
    return this;
  }

  @Override
  public ProfileActionItemModel setEditableRes(int editableRes) {
    onMutation();
    super.setEditableIconRes(editableRes);
    return this;
  }

  /**
   * The bind listener runs before the check. A listener that changes the model during bind
   * therefore makes the validation fail with the message below.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model's state still matches what was recorded when it was added. This catches
   * setter calls made between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
            + "and being bound.", position);
  }

  /**
   * The hide, show, id, layout and spanSizeOverride overrides only delegate to the base and narrow
   * the return type to this class, so chained calls keep access to the builder methods. They do
   * not call onMutation() here.
   */
  @Override
  public ProfileActionItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileActionItemModel iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public ProfileActionItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileActionItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Adds the model to the controller first, then records its state. That record is the baseline
   * the later pre-bind and post-bind validation compares against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileActionItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileActionItemModel id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileActionItemModel id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ProfileActionItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Two models are equal when every display field matches. The four hooks and the click listener
   * are compared only by being null or not. Replacing one non-null listener with another therefore
   * leaves the models equal and does not count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileActionItemModel)) return false;
    if (!super.equals(o)) return false;
    ProfileActionItemModel that = (ProfileActionItemModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateListener == null) != (that.onVisibilityStateListener == null)) {
      return false;
    }
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (isTintIcon() != that.isTintIcon()) {
      return false;
    }
    if (getEditableIconRes() != that.getEditableIconRes()) {
      return false;
    }
    if (getAccessoryIconRes() != that.getAccessoryIconRes()) {
      return false;
    }
    if (getAvatarMatrixItem() != null ? !getAvatarMatrixItem().equals(that.getAvatarMatrixItem()) : that.getAvatarMatrixItem() != null) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (isEditableVisible() != that.isEditableVisible()) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getBgStyle() != null ? !getBgStyle().equals(that.getBgStyle()) : that.getBgStyle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public ProfileActionItemModel setItemBgStyle(ItemBgStyle itemBgStyle) {
    onMutation();
    super.setBgStyle(itemBgStyle);
    return this;
  }

  @Override
  public ProfileActionItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileActionItemModel listener(Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Mixes the same fields in the same order as equals(), using the usual 31 multiplier, so equal
   * models always hash alike. Booleans and listener presence add 1 or 0. For example, two models
   * that differ only in which non-null click listener they hold get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (isTintIcon() ? 1 : 0);
    result = 31 * result + getEditableIconRes();
    result = 31 * result + getAccessoryIconRes();
    result = 31 * result + (getAvatarMatrixItem() != null ? getAvatarMatrixItem().hashCode() : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (isEditableVisible() ? 1 : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getBgStyle() != null ? getBgStyle().hashCode() : 0);
    return result;
  }

  /**
   * Passes the visibility measurements to the listener first, then to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    if (onVisibilityListener != null) {
      onVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The state listener is notified before the base model handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onVisibilityStateListener != null) {
      onVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the hooks and sets each stored value to its default (null, 0 or false) through the base
   * setters, without calling onMutation(). The base reset runs last.
   */
  @Override
  public ProfileActionItemModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateListener = null;
    onVisibilityListener = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setIconRes(0);
    super.setTintIcon2(false);
    super.setEditableIconRes(0);
    super.setAccessoryIconRes(0);
    super.setAvatarMatrixItem(null);
    super.setAvatarRenderer(null);
    super.setEditableVisible(false);
    super.setSelected(false);
    super.setListener(null);
    super.setBgStyle(null);
    super.reset();
    return this;
  }

  @Override
  public ProfileActionItemModel show() {
    super.show();
    return this;
  }

  @Override
  public ProfileActionItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileActionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileActionItemModel subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  /**
   * The flag is stored through setTintIcon2 and read back through isTintIcon() in equals(),
   * hashCode() and toString().
   */
  @Override
  public ProfileActionItemModel setTintIcon(boolean tintIcon) {
    onMutation();
    super.setTintIcon2(tintIcon);
    return this;
  }

  @Override
  public ProfileActionItemModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The unbind listener runs only after the base unbind has finished.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Lists the fields under the builder's names, then appends the base model's own string. The
   * listener hooks are left out.
   */
  @Override
  public String toString() {
    return "ProfileActionItemNew_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", iconRes=" + getIconRes() +
        ", tintIcon=" + isTintIcon() +
        ", editableRes=" + getEditableIconRes() +
        ", accessoryRes=" + getAccessoryIconRes() +
        ", accessoryMatrixItem=" + getAvatarMatrixItem() +
        ", avatarRenderer=" + getAvatarRenderer() +
        ", editable=" + isSelected() +
        ", destructive=" + isEditableVisible() +
        ", itemBgStyle=" + getBgStyle() +
        "}" + super.toString();
  }
}
