/*
 * Wraps the typing-indicator timeline model for an Epoxy list, carrying an AvatarRenderer and a
 * list of User values alongside optional bind, unbind and visibility listeners. Every setter calls
 * onMutation before writing a field and returns this type for chaining. addTo records the state,
 * and the pre- and post-bind hooks check it again, so a change made after adding or during bind is
 * rejected. equals and hashCode drive Epoxy's diffing: users are compared by content, while the
 * renderer and the listeners only count as set or unset. The no-argument getters read the same
 * fields back through the base class.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import org.gallarel.android.sdk.api.session.user.model.User;

public class TypingItem_ extends TypingItem implements GeneratedModel<TypingItem.TypingHolder>, TypingItemBuilder {
  /**
   * Optional listeners, null until set and cleared by reset.
   */
  private OnModelBoundListener<TypingItem_, TypingItem.TypingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TypingItem_, TypingItem.TypingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TypingItem_, TypingItem.TypingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TypingItem_, TypingItem.TypingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * addWithDebugValidation lets Epoxy record the model's state at the moment it joins the
   * controller, for the bind-time checks below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * show and hide only keep the concrete return type.
   */
  @Override
  public TypingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TypingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TypingItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The users list is compared with List.equals. A new list holding the same users in the same
   * order counts as unchanged, while a reorder or an added user makes the models unequal and the
   * item rebinds. Two null lists are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TypingItem_)) return false;
    if (!super.equals(o)) return false;
    TypingItem_ that = (TypingItem_) o;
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
    // Replacing one non-null AvatarRenderer with another leaves the models equal, so that change
    // alone never triggers a rebind.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    if (getUsers() != null ? !getUsers().equals(that.getUsers()) : that.getUsers() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same facts that equals compares. With base hash h, no listeners, a renderer set and
   * null users, the result is 887503681h + 31, wrapping as int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() == null ? 0 : 1);
    // List.hashCode agrees with List.equals. A users list changed after the model was added
    // therefore changes this value and can fail the bind-time validation.
    result = 31 * result + (getUsers() != null ? getUsers().hashCode() : 0);
    return result;
  }

  /**
   * Prints both data fields before the base description.
   */
  @Override
  public String toString() {
    return "TypingItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", users=" + getUsers()
        + "}"
        + super.toString();
  }

  /**
   * parent is not used; the holder starts without a view.
   */
  @Override
  public TypingItem.TypingHolder createNewHolder(ViewParent parent) {
    return new TypingItem.TypingHolder();
  }

  /**
   * Throws with this message if the state differs from what addTo recorded.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final TypingItem.TypingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that changes the model during bind is
   * caught.
   */
  @Override
  public void handlePostBind(final TypingItem.TypingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs before the unbound listener.
   */
  @Override
  public void unbind(TypingItem.TypingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs before the assignment, so setting a listener on an added model fails. null
   * removes the listener.
   */
  @Override
  public TypingItem_ onBind(
      OnModelBoundListener<TypingItem_, TypingItem.TypingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TypingItem_ onUnbind(
      OnModelUnboundListener<TypingItem_, TypingItem.TypingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TypingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypingItem_, TypingItem.TypingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TypingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TypingItem_, TypingItem.TypingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the base class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TypingItem.TypingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TypingItem.TypingHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Clears the listeners and both data fields, calling the base setters rather than the chaining
   * ones, then lets super.reset restore the base defaults.
   */
  @Override
  public TypingItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setUsers(null);
    super.reset();
    return this;
  }

  /**
   * The id overloads delegate to the base model and return this type for chaining.
   */
  @Override
  public TypingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TypingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TypingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TypingItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TypingItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TypingItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TypingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TypingItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * onMutation runs first, so a renderer change after the model was added is rejected. The value
   * lands in the base field that avatarRenderer() reads.
   */
  @Override
  public TypingItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Has the same name as the setter but no parameter. It returns whatever the base holds, which is
   * null after reset.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  /**
   * A null list is accepted, and it compares equal only to another null list.
   */
  @Override
  public TypingItem_ users(List<User> users) {
    onMutation();
    super.setUsers(users);
    return this;
  }

  /**
   * Returns the list the base class holds, which is null after reset.
   */
  public List<User> users() {
    return super.getUsers();
  }
}
