/*
 * Epoxy list model for one ThreePidItem row: ThreePidItem_ adds chainable setters for title, icon
 * id and delete callback on top of ThreePidItem, plus four optional lifecycle listeners. A
 * controller configures it through the ThreePidItemBuilder methods and adds it with addTo. Epoxy
 * then calls handlePreBind, handlePostBind, the visibility callbacks and unbind as the row is
 * shown and recycled. The listener fields and the three values held by the superclass are the
 * shared state: equals and hashCode read all of them, and reset clears all of them.
 */
package im.vector.app.features.settings.threepids;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class ThreePidItem_ extends ThreePidItem implements GeneratedModel<ThreePidItem.Holder>, ThreePidItemBuilder {
  /**
   * Optional callback run after each bind; null means none. This field and the other three
   * listener fields count in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add runs first, then addWithDebugValidation; the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks compare against the state at
    // this point.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThreePidItem_)) return false;
    // Base-model state is compared first, so the subclass checks below run only when that matches.
    if (!super.equals(o)) return false;
    ThreePidItem_ that = (ThreePidItem_) o;
    // Listeners compare by presence only, so two models holding different lambdas still count as
    // equal.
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
    // Title and icon id compare by value, and two nulls match.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconResId() != null ? !getIconResId().equals(that.getIconResId()) : that.getIconResId() != null) {
      return false;
    }
    // The delete callback compares by presence only, like the listeners. A new lambda passed on
    // each rebuild therefore does not make the row differ.
    if ((getDeleteClickListener() == null) != (that.getDeleteClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and the delete callback adds 1 if set and 0 if not; title and icon id add
    // their own hashes. Example: with base hash 0, no listeners, a null title, icon id 5 and a
    // delete callback set, the result stays 0 until the icon step gives 5, then 31 * 5 + 1 gives
    // 156.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIconResId() != null ? getIconResId().hashCode() : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The delete callback is left out; only title and icon id print, followed by the base string.
    return "ThreePidItem_{"
        + "title=" + getTitle()
        + ", iconResId=" + getIconResId()
        + "}" + super.toString();
  }

  @Override
  public ThreePidItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new ThreePidItem.Holder();
  }

  @Override
  public ThreePidItem_ title(String title) {
    // onMutation runs before the value changes, so the base model can flag a change made after the
    // model was added to a controller.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Reads the title held by the superclass without calling onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public ThreePidItem_ iconResId(Integer iconResId) {
    // A null icon id is stored as given; equals and hashCode treat it as a distinct value from any
    // number.
    onMutation();
    super.setIconResId(iconResId);
    return this;
  }

  public Integer iconResId() {
    return super.getIconResId();
  }

  @Override
  public ThreePidItem_ deleteClickListener(
      Function1<? super View, Unit> deleteClickListener) {
    // Setting the callback is a mutation, but only a switch between null and non-null changes
    // equals and hashCode.
    onMutation();
    super.setDeleteClickListener(deleteClickListener);
    return this;
  }

  public Function1<? super View, Unit> deleteClickListener() {
    return super.getDeleteClickListener();
  }

  @Override
  public ThreePidItem_ id(long id) {
    // Each id overload forwards to the base model and returns this typed as ThreePidItem_, so
    // chained calls can still reach title, iconResId and deleteClickListener.
    super.id(id);
    return this;
  }

  @Override
  public ThreePidItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreePidItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreePidItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreePidItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ThreePidItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ThreePidItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ThreePidItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ThreePidItem_ onBind(OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    // Setting a listener counts as a mutation. A null argument clears it, which changes equals and
    // hashCode when a listener was set before.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ onUnbind(OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ThreePidItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreePidItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThreePidItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePostBind(final ThreePidItem.Holder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with the first message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ThreePidItem.Holder object,
      final int position) {
    // Runs before any binding work and catches changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreePidItem.Holder holder) {

    // The caller's listener sees the event before the base model's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreePidItem.Holder holder) {

    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(ThreePidItem.Holder holder) {
    // The order is reversed here: the base unbind runs first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ThreePidItem_ reset() {
    // Listeners, title, icon id and delete callback are all cleared before the base reset, so
    // every field added by this class returns to null. Returning this allows further setter calls
    // to be chained.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIconResId(null);
    super.setDeleteClickListener(null);
    super.reset();
    return this;
  }
}
