/*
 * Epoxy model for one centered room summary row in the room list. Each property setter calls
 * onMutation, stores the value through the superclass setter and returns this, so setters can be
 * chained. addTo records the model when it joins a controller, and handlePreBind and
 * handlePostBind then check that its state has not changed since, so equals and hashCode act both
 * as that check and as the key Epoxy diffs on. Four listener fields, set through onBind, onUnbind,
 * onVisibilityChanged and onVisibilityStateChanged, are called from the matching bind, unbind and
 * visibility callbacks. reset puts every property back to its default.
 */
package im.vector.app.features.home.room.list;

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

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.RoomListDisplayMode;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

import org.gallarel.android.sdk.api.util.MatrixItem;

import presence.UserPresence;

import kotlin.jvm.functions.Function1;

/**
 * Adds chaining setters, getters, lifecycle listener hooks and value-based equality on top of the
 * RoomSummaryCenteredItem fields, and exposes them through the RoomSummaryCenteredItemBuilder
 * interface.
 */
public class RoomSummaryCenteredItem_ extends RoomSummaryCenteredItem
    implements GeneratedModel<RoomSummaryCenteredItem.Holder>, RoomSummaryCenteredItemBuilder {
  /**
   * Optional callbacks, each null until its registering method is called; equals and hashCode look
   * only at whether they are set, not at which instance is held.
   */
  private OnModelBoundListener<RoomSummaryCenteredItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomSummaryCenteredItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo must run first so the model belongs to the controller before
   * addWithDebugValidation records its state; the bind checks later compare against that recorded
   * state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Decides whether Epoxy sees the row as unchanged, so a field left out here would let a change
   * to it go unrendered.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoomSummaryCenteredItem_)) return false;
    if (!super.equals(o)) return false;
    RoomSummaryCenteredItem_ that = (RoomSummaryCenteredItem_) o;
    // Listeners count only by presence: a model holding listener A and one holding listener B are
    // equal, but one with a listener and one with null are not. A fresh lambda made on each
    // rebuild therefore does not force a rebind.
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
    // Object-valued properties are compared with equals, and two nulls count as equal; a null on
    // only one side makes the models differ.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getDisplayMode() != null ? !getDisplayMode().equals(that.getDisplayMode()) : that.getDisplayMode() != null) {
      return false;
    }
    if (getEncryptionTrustLevel() != null ? !getEncryptionTrustLevel().equals(that.getEncryptionTrustLevel()) : that.getEncryptionTrustLevel() != null) {
      return false;
    }
    if (getUserPresence() != null ? !getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() != null) {
      return false;
    }
    // Booleans and the unread count are compared by value, so a count going from 3 to 4 makes the
    // models differ and the row is rebound.
    if (getShowPresence() != that.getShowPresence()) {
      return false;
    }
    if (getIzPublic() != that.getIzPublic()) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getHasUnreadMessage() != that.getHasUnreadMessage()) {
      return false;
    }
    if (getHasDraft() != that.getHasDraft()) {
      return false;
    }
    if (getHasFailedSending() != that.getHasFailedSending()) {
      return false;
    }
    // The click listeners, like the lifecycle listeners above, are compared only by whether they
    // are null.
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getShowSelected() != that.getShowSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same properties as equals, using the same null-ness rule for listeners, so
    // equal models always hash alike. Each step multiplies by 31 and adds the next term: from a
    // running value of 7, a set bound listener gives 31*7+1 = 218, an unset one 217.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDisplayMode() != null ? getDisplayMode().hashCode() : 0);
    result = 31 * result + (getEncryptionTrustLevel() != null ? getEncryptionTrustLevel().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (getShowPresence() ? 1 : 0);
    result = 31 * result + (getIzPublic() ? 1 : 0);
    // The count is added as is, so a count of 5 adds 5 at this step and a negative count lowers
    // the result.
    result = 31 * result + (getUnreadNotificationCount());
    result = 31 * result + (getHasUnreadMessage() ? 1 : 0);
    result = 31 * result + (getHasDraft() ? 1 : 0);
    result = 31 * result + (getHasFailedSending() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getShowSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the property values for logging and then appends the superclass's own text.
    return "RoomSummaryCenteredItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", displayMode=" + getDisplayMode()
        + ", encryptionTrustLevel=" + getEncryptionTrustLevel()
        + ", userPresence=" + getUserPresence()
        + ", showPresence=" + getShowPresence()
        + ", izPublic=" + getIzPublic()
        + ", unreadNotificationCount=" + getUnreadNotificationCount()
        + ", hasUnreadMessage=" + getHasUnreadMessage()
        + ", hasDraft=" + getHasDraft()
        + ", hasFailedSending=" + getHasFailedSending()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", showSelected=" + getShowSelected()
        + "}"
        + super.toString();
  }

  @Override
  public RoomSummaryCenteredItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before the store so that Epoxy's mutation check can catch a change made
    // after the model was added to a controller.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder only gets its views once Epoxy binds it to the
    // inflated layout.
    return new RoomSummaryCenteredItem.Holder();
  }

  @Override
  public RoomSummaryCenteredItem_ displayMode(RoomListDisplayMode value) {
    onMutation();
    super.setDisplayMode(value);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ encryptionTrustLevel(RoomEncryptionTrustLevel value) {
    onMutation();
    super.setEncryptionTrustLevel(value);
    return this;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomSummaryCenteredItem.Holder model,
      final int position) {
    // Catches a model that was changed after addTo but before it was bound, reusing the state
    // recorded by addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomSummaryCenteredItem_ hasDraft(boolean hasDraft) {
    onMutation();
    super.setHasDraft(hasDraft);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ hasFailedSending(boolean hasFailedSending) {
    onMutation();
    super.setHasFailedSending(hasFailedSending);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ hasUnreadMessage(boolean hasUnreadMessage) {
    onMutation();
    super.setHasUnreadMessage(hasUnreadMessage);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ hide() {
    // Does not call onMutation itself and only returns this so hide can sit in a setter chain.
    super.hide();
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    // Stored as given, with no wrapping, unlike the model-aware long-click overload below.
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ izPublic(boolean izPublic) {
    onMutation();
    super.setIzPublic(izPublic);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ onBind(
      OnModelBoundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    // Registering a listener counts as a mutation, since whether it is null feeds into equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ onUnbind(
      OnModelUnboundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ reset() {
    // Clears the four lifecycle listeners and sets every property to null, false or 0 through the
    // superclass setters, without calling onMutation. A model reset this way holds the same values
    // as a freshly built one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setDisplayMode(null);
    super.setEncryptionTrustLevel(null);
    super.setUserPresence(null);
    super.setShowPresence(false);
    super.setIzPublic(false);
    super.setUnreadNotificationCount(0);
    super.setHasUnreadMessage(false);
    super.setHasDraft(false);
    super.setHasFailedSending(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.setShowSelected(false);
    // The superclass reset runs last, after this model's own fields have been cleared.
    super.reset();
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ showPresence(boolean showPresence) {
    onMutation();
    super.setShowPresence(showPresence);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ showSelected(boolean showSelected) {
    onMutation();
    super.setShowSelected(showSelected);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ unreadNotificationCount(int unreadNotificationCount) {
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ userPresence(UserPresence userPresence) {
    onMutation();
    super.setUserPresence(userPresence);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ itemLongClickListener(
      OnModelLongClickListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> itemLongClickListener) {
    onMutation();
    // Null clears the listener outright instead of wrapping null.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      // Wraps the model-aware listener so it can be stored as the View.OnLongClickListener that
      // the superclass holds; the same field is read back by itemLongClickListener().
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters without the get prefix mirror the builder method names and pass straight through to
   * the superclass getters.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public RoomListDisplayMode displayMode() {
    return super.getDisplayMode();
  }

  public RoomEncryptionTrustLevel encryptionTrustLevel() {
    return super.getEncryptionTrustLevel();
  }

  public boolean hasDraft() {
    return super.getHasDraft();
  }

  public boolean hasFailedSending() {
    return super.getHasFailedSending();
  }

  public boolean hasUnreadMessage() {
    return super.getHasUnreadMessage();
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  public boolean izPublic() {
    return super.getIzPublic();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomSummaryCenteredItem.Holder object) {
    // The registered listener sees the visibility change first, then the superclass handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomSummaryCenteredItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean showPresence() {
    return super.getShowPresence();
  }

  public boolean showSelected() {
    return super.getShowSelected();
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbinds the holder before the listener is told, so the listener sees the row
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  public UserPresence userPresence() {
    return super.getUserPresence();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSummaryCenteredItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Takes a plain view listener and stores it unwrapped, so it receives no model or holder.
   */
  @Override
  public RoomSummaryCenteredItem_ itemLongClickListener(View.OnLongClickListener value) {
    onMutation();
    super.setItemLongClickListener(value);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public android.view.View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public RoomSummaryCenteredItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload leaves the key to the superclass and only narrows the return type for
   * chaining.
   */
  @Override
  public RoomSummaryCenteredItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomSummaryCenteredItem_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
