/*
 * Epoxy model for ActionItem that adds chainable setters, optional lifecycle listeners and value
 * equality. Each setter calls onMutation() before it changes state, which lets Epoxy detect
 * changes made after the model was added to a controller. handlePreBind and handlePostBind check
 * again that the state has not changed. Four fields hold the listeners, and the bind, unbind and
 * visibility callbacks invoke them. equals and hashCode drive Epoxy's diffing: title and icon are
 * compared by value, listeners and the click action only by whether they are set.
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

import kotlin.jvm.functions.Function1;

public class ActionItem_ extends ActionItem
    implements GeneratedModel<ActionItem.Holder>, ActionItemBuilder {
  /**
   * Null unless onBind() was called. It is invoked after each bind and before the post-bind state
   * check.
   */
  private OnModelBoundListener<ActionItem_, ActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActionItem_, ActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ActionItem_() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final ActionItem.Holder object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added. hashCode
    // counts whether listeners are set, so setting one after adding also fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActionItem.Holder object, int position) {
    // A listener that changes this model during the callback will fail the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation so that later mutations can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public ActionItem.Holder createNewHolder(ViewParent parent) {
    return new ActionItem.Holder();
  }

  @Override
  public void unbind(ActionItem.Holder object) {
    // ActionItem's own unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Setting a listener counts as a mutation. Whether it is set feeds equals and hashCode, so
   * adding or removing one changes the model for diffing.
   */
  @Override
  public ActionItem_ onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument getters read straight from ActionItem and never call onMutation, so they stay
   * usable once the model is frozen.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public ActionItem_ actionIconRes(Integer actionIconRes) {
    onMutation();
    super.setActionIconRes(actionIconRes);
    return this;
  }

  public Integer actionIconRes() {
    return super.getActionIconRes();
  }

  @Override
  public ActionItem_ clickAction(Function1<? super View, Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  public Function1<? super View, Unit> clickAction() {
    return super.getClickAction();
  }

  @Override
  public ActionItem_ id(CharSequence key) {
    // The id, layout, show, hide and span overrides only narrow the return type to ActionItem_, so
    // chained calls keep access to the item setters.
    super.id(key);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionItem_ id(CharSequence s, long key1) {
    super.id(s, key1);
    return this;
  }

  @Override
  public ActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ActionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ActionItem_ reset() {
    // Clears the listeners and the three item properties, then lets EpoxyModel reset its own
    // state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setActionIconRes(null);
    super.setClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return  false;
    }
    ActionItem_ that = (ActionItem_) o;
    // Listeners are compared only by whether they are set, because function objects generally lack
    // value equality. Two models holding different non-null onBind listeners are still equal here.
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
    // Null-safe value equality: two null titles match, but a null title and "Invite" do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
      return false;
    }
    // Like the listeners, only whether a click action is set counts, so swapping one non-null
    // lambda for another does not by itself count as a change.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 31. Fields compared by presence
    // add 1 or 0, so equal models hash equally. For example, if super.hashCode() returned 0 and
    // only an onBind listener were set, the result would be 31^6 = 887503681.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
    _result = 31 * _result + (getClickAction() == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Only title and icon are printed, and EpoxyModel's own description is appended.
    return "ActionItem_{"
        + "title=" + getTitle()
        + ", actionIconRes=" + getActionIconRes()
        + "}"
        + super.toString();
  }
}
