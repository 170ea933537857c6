/*
 * Wraps the reaction-info list item as an Epoxy model with fluent setters, optional lifecycle
 * listeners and value-based equality, so an Epoxy controller can tell when a row has changed. Each
 * setter calls onMutation before it writes, and handlePreBind and handlePostBind then check that
 * the model was not modified after it was added to a controller or while it was being bound. The
 * four listener fields are shared by the listener setters, the lifecycle callbacks, equals and
 * hashCode. reset clears these fields and the four item properties together.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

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

import text.StringResource;

import kotlin.jvm.functions.Function1;

public class ReactionInfoSimpleItem_ extends ReactionInfoSimpleItem implements GeneratedModel<ReactionInfoSimpleItem.Holder>, ReactionInfoSimpleItemBuilder {
  /**
   * Null means no callback is registered; for each of the four listener fields, equals and
   * hashCode look only at whether it is set, so swapping one listener for another does not count
   * as a model change.
   */
  private OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, addWithDebugValidation registers the add with Epoxy's validation, which
   * the later validateStateHasNotChangedSinceAdded checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReactionInfoSimpleItem_)) return false;
    if (!super.equals(o)) return false;
    ReactionInfoSimpleItem_ that = (ReactionInfoSimpleItem_) o;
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
    if (getReactionKey() != null ? !getReactionKey().equals(that.getReactionKey()) : that.getReactionKey() != null) {
      return false;
    }
    if (getAuthorDisplayName() != null ? !getAuthorDisplayName().equals(that.getAuthorDisplayName()) : that.getAuthorDisplayName() != null) {
      return false;
    }
    if (getTimeStamp() != null ? !getTimeStamp().equals(that.getTimeStamp()) : that.getTimeStamp() != null) {
      return false;
    }
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getReactionKey() != null ? getReactionKey().hashCode() : 0);
    result = 31 * result + (getAuthorDisplayName() != null ? getAuthorDisplayName().hashCode() : 0);
    result = 31 * result + (getTimeStamp() != null ? getTimeStamp().hashCode() : 0);
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReactionInfoSimpleItem_{" +
        "reactionKey=" + getReactionKey() +
        ", authorDisplayName=" + getAuthorDisplayName() +
        ", timeStamp=" + getTimeStamp() +
        "}" + super.toString();
  }

  @Override
  public ReactionInfoSimpleItem.Holder createNewHolder(ViewParent parent) {
    return new ReactionInfoSimpleItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ReactionInfoSimpleItem.Holder holder, final int position) {
    // Fails if a setter ran between the add and this bind, by comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  @Override
  public void handlePostBind(final ReactionInfoSimpleItem.Holder object, final int position) {
    // The bound listener runs after the view is bound; the check that follows catches a listener
    // that changes the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReactionInfoSimpleItem_ reactionKey(StringResource reactionKey) {
    // onMutation must come before the write so that Epoxy can reject changes to a model that is
    // already in a controller; the getters below skip it because they only read.
    onMutation();
    super.setReactionKey(reactionKey);
    return this;
  }

  public StringResource reactionKey() {
    return super.getReactionKey();
  }

  @Override
  public ReactionInfoSimpleItem_ authorDisplayName(String authorDisplayName) {
    onMutation();
    super.setAuthorDisplayName(authorDisplayName);
    return this;
  }

  public String authorDisplayName() {
    return super.getAuthorDisplayName();
  }

  @Override
  public ReactionInfoSimpleItem_ timeStamp(String timeStamp) {
    onMutation();
    super.setTimeStamp(timeStamp);
    return this;
  }

  public String timeStamp() {
    return super.getTimeStamp();
  }

  @Override
  public ReactionInfoSimpleItem_ userClicked(Function1<? super View, Unit> userClicked) {
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  public Function1<? super View, Unit> userClicked() {
    return super.getUserClicked();
  }

  @Override
  public ReactionInfoSimpleItem_ onBind(
      OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    // Listener setters also call onMutation, because whether each listener is set is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onUnbind(
      OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReactionInfoSimpleItem.Holder object) {
    // The registered listener is told first, then the base item's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReactionInfoSimpleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(ReactionInfoSimpleItem.Holder object) {
    // Unlike the visibility callbacks, the base unbind runs first and the listener is told
    // afterwards, once the holder has been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReactionInfoSimpleItem_ layout(int layoutRes) {
    // Delegates to EpoxyModel and only narrows the return type to this class, so that calls can
    // keep chaining with this model's own setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence key, long key1) {
    super.id(key, key1);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ id(CharSequence id, CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public ReactionInfoSimpleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setReactionKey(null);
    super.setAuthorDisplayName(null);
    super.setTimeStamp(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }
}
