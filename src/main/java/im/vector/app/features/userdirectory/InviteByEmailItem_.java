/*
 * Wraps the invite-by-email row model so it can be configured fluently, compared by content and
 * watched through optional lifecycle listeners. The setters for avatar renderer, found item, click
 * listener and selected flag each call onMutation, write through to the parent's property and
 * return this for chaining. equals and hashCode cover every property, but listeners and the click
 * listener count only by whether they are set, so swapping one lambda for another does not make
 * two models differ. Bind and visibility callbacks reach the optional listeners alongside the
 * parent's own handling, and the state is checked before and after binding against what it was
 * when added to a controller.
 */
package im.vector.app.features.userdirectory;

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

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;

public class InviteByEmailItem_ extends InviteByEmailItem implements GeneratedModel<InviteByEmailItem.Holder>, InviteByEmailItemBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the other three listener fields,
   * equals and hashCode see it only as set or unset.
   */
  private OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the two
    // validateStateHasNotChangedSinceAdded calls later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InviteByEmailItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InviteByEmailItem_ that = (InviteByEmailItem_) o;
    // Listeners are compared only by presence: two models holding different non-null bound
    // listeners still pass this check.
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
    // The avatar renderer and found item are compared through their own equals, and null matches
    // only null.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getFoundItem() != null ? !getFoundItem().equals(that.getFoundItem()) : that.getFoundItem() != null) {
      return false;
    }
    // Only the presence of a click listener matters, so a freshly created lambda on each rebuild
    // does not count as a change.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return getSelected() == that.getSelected();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike. For a parent hash h with only the bound listener
    // set, the four listener steps give 923521h + 29791; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getFoundItem() != null ? getFoundItem().hashCode() : 0);
    // Click listener adds 1 if set and 0 if not, matching the presence-only check in equals.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out; only data properties and the parent's text
    // are shown.
    return "InviteByEmailItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", foundItem=" + getFoundItem()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(InviteByEmailItem.Holder holder) {
    // The parent unbinds first, then the unbound listener, if any, is told with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InviteByEmailItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before every write so Epoxy can reject changes made to a model already added
    // to a controller.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Plain read of the parent's value; no mutation check is needed for reads.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public InviteByEmailItem_ foundItem(ThreePidUser foundItem) {
    onMutation();
    super.setFoundItem(foundItem);
    return this;
  }

  public ThreePidUser foundItem() {
    return super.getFoundItem();
  }

  @Override
  public InviteByEmailItem_ clickListener(
      Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public InviteByEmailItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final InviteByEmailItem.Holder object,
      final int position) {
    // Compares the current state with the one recorded in addTo and fails with this message if the
    // model changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InviteByEmailItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here; the holder is returned empty.
    return new InviteByEmailItem.Holder();
  }

  @Override
  public void handlePostBind(final InviteByEmailItem.Holder object, int position) {
    // The listener runs before the check, so a bound listener that changes the model is caught by
    // the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteByEmailItem.Holder object) {
    // Listener first, then the parent's handling of the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteByEmailItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InviteByEmailItem_ reset() {
    // Returns every property to its default, selected false and the rest null, then lets the
    // parent reset its own state; unlike the setters it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setFoundItem(null);
    super.setClickListener(null);
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public InviteByEmailItem_ hide() {
    // These overrides only narrow the return type so chained calls keep the concrete model type.
    super.hide();
    return this;
  }

  @Override
  public InviteByEmailItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteByEmailItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteByEmailItem_ onBind(
      OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    // Listener setters also call onMutation because a listener's presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onUnbind(
      OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteByEmailItem_ layout(int arg0) {
    // Forwards the layout resource to the parent and returns this for chaining.
    super.layout(arg0);
    return this;
  }

  @Override
  public InviteByEmailItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long arg0, long arg1) {
    // Each id overload forwards its arguments unchanged to the matching parent overload.
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(CharSequence arg0, CharSequence... otherArgs) {
    super.id(arg0, otherArgs);
    return this;
  }

  @Override
  public InviteByEmailItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }
}
