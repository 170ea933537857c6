/*
 * Wraps RecentRoomItem as an Epoxy model with fluent setters, optional lifecycle hooks and
 * value-based equality, so an EpoxyController can tell when a recent-room entry changed and rebind
 * it. Every setter calls onMutation before writing, and the state recorded in addTo is checked
 * again before and after binding. Data fields (avatar renderer, matrix item, unread count,
 * highlight flag) are compared by value. Listeners and hooks are compared only by whether they are
 * set. A new lambda therefore never forces a rebind on its own, but adding or removing one does.
 */
package im.vector.app.features.home.room.list.home.header;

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
import kotlin.jvm.functions.Function1;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class RecentRoomItem_ extends RecentRoomItem implements GeneratedModel<RecentRoomItem.Holder>, RecentRoomItemBuilder {
  /**
   * Optional hook run from handlePostBind. Null means no hook, and equals and hashCode only see
   * whether it is null.
   */
  private OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that the later validateStateHasNotChangedSinceAdded calls have a
    // recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RecentRoomItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecentRoomItem_ that = (RecentRoomItem_) o;
    // Hooks count only by presence: a model with a bound hook differs from one without, but two
    // models holding different hooks are equal.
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
    // Null-safe comparison; two null renderers are equal, a null and a non-null one are not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getUnreadNotificationCount() != that.getUnreadNotificationCount()) {
      return false;
    }
    if (getShowHighlighted() != that.getShowHighlighted()) {
      return false;
    }
    // Click listeners are also compared only by presence, because new lambda instances would
    // otherwise make every rebuilt model look changed.
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike. Listener terms add 1 or 0.
    // Example: changing the unread count from 3 to 4 shifts the result by 31^3 = 29791, because
    // three more terms follow. Int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + getUnreadNotificationCount();
    result = 31 * result + (getShowHighlighted() ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the long-click listener, then appends the base model's own text.
    return "RecentRoomItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", unreadNotificationCount=" + getUnreadNotificationCount()
        + ", showHighlighted=" + getShowHighlighted()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public RecentRoomItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder gets its view later when Epoxy binds it.
    return new RecentRoomItem.Holder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(RecentRoomItem.Holder holder,
      int position) {
    // The hook sees the model after the base bind has run and receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Comes after the hook, so changes made to the model inside the hook are caught by the same
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RecentRoomItem.Holder holder) {
    // The base unbind runs before the hook, so the hook observes a holder that has already been
    // released by the item.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, RecentRoomItem.Holder holder) {
    // The hook is notified before the base model reacts, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecentRoomItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecentRoomItem.Holder object, final int position) {
    // Catches edits made after addTo but before binding, such as a setter called on a model
    // already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecentRoomItem_ hide() {
    super.hide();
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public RecentRoomItem_ itemLongClickListener(OnModelLongClickListener<RecentRoomItem_, RecentRoomItem.Holder> itemLongClickListener) {
    // Called before the write so the base model can reject or record the edit while it belongs to
    // a controller.
    onMutation();
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public RecentRoomItem_ itemLongClickListener(View.OnLongClickListener itemLongClickListener) {
    // Stores the plain listener as given, replacing any wrapped one set through the other
    // overload.
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public RecentRoomItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    // The Kotlin function is stored as is; null is passed through unchanged.
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Override
  public RecentRoomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentRoomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public RecentRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // The renderer takes part in equals by value, so changing it makes the controller rebind this
    // row.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public RecentRoomItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public int unreadNotificationCount() {
    return super.getUnreadNotificationCount();
  }

  @Override
  public RecentRoomItem_ unreadNotificationCount(int unreadNotificationCount) {
    // Plain int with no range check; it feeds equals and hashCode directly.
    onMutation();
    super.setUnreadNotificationCount(unreadNotificationCount);
    return this;
  }

  public boolean showHighlighted() {
    return super.getShowHighlighted();
  }

  @Override
  public RecentRoomItem_ showHighlighted(boolean showHighlighted) {
    // Flipping this flag alone is enough for the model to compare unequal and be rebound.
    onMutation();
    super.setShowHighlighted(showHighlighted);
    return this;
  }

  @Override
  public RecentRoomItem_ onBind(
      OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelBoundListener) {
    // Hook setters also go through onMutation because their presence is part of equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RecentRoomItem_ onUnbind(
      OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public RecentRoomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RecentRoomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RecentRoomItem_ reset() {
    // Restores every field to its default (nulls, zero count, no highlight) before the base reset,
    // so a reused model carries nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setUnreadNotificationCount(0);
    super.setShowHighlighted(false);
    super.setItemLongClickListener(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RecentRoomItem_ id(long id) {
    // Each id overload delegates to the base and returns this typed as RecentRoomItem_ so chained
    // calls keep the subclass setters.
    super.id(id);
    return this;
  }

  @Override
  public RecentRoomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentRoomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentRoomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentRoomItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RecentRoomItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentRoomItem_ layout(int layoutRes) {
    // Chaining wrapper; the layout resource itself is handled by the base model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecentRoomItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Chaining wrapper for the grid span override; the callback is passed to the base unchanged.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
