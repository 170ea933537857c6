/*
 * Epoxy model for one splash-carousel page, adding listener hooks and change checks on top of
 * SplashCarouselItem. Callers chain the setters, then add the model to an EpoxyController; addTo
 * also records it for debug validation. At bind time handlePreBind and handlePostBind check that
 * the model has not changed since it was added, and the bind, unbind and visibility methods
 * forward to the stored listeners. equals and hashCode use the item and only whether each listener
 * is set.
 */
package im.vector.app.features.onboarding.ftueauth;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SplashCarouselItem_ extends SplashCarouselItem implements GeneratedModel<SplashCarouselItem.Holder>, SplashCarouselItemBuilder {
  /**
   * Optional callbacks; null means none. Only their presence, not which object is held, enters
   * equals and hashCode.
   */
  private OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model; addWithDebugValidation then records its state so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SplashCarouselItem_)) {
      return false;
    }
    // Base-model fields are compared first, and a mismatch there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    SplashCarouselItem_ that = (SplashCarouselItem_) o;
    // Listeners compare only as set or null, so two models holding different bound listeners are
    // still equal and swapping one listener for another is not seen as a change.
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
    // Null-safe item check: two null items are equal, one null and one set are not.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, in the same order as equals, so
    // equal models hash alike; with only the bound listener set this step gives 31 * base + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed here; super.toString appends the base model's own description.
    return "SplashCarouselItem_{"
        + "item=" + getItem()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final SplashCarouselItem.Holder object, int position) {
    // The listener runs before the check, so a listener that changes the model during bind makes
    // the validation fail for that position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SplashCarouselItem_ onBind(
      OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    // onMutation runs before the field changes so the base class can guard against editing a model
    // that is already in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onUnbind(
      OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SplashCarouselItem_ id(long id) {
    // The id, layout, show, hide and span overloads only forward to EpoxyModel and return this, so
    // chained calls keep the SplashCarouselItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public SplashCarouselItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SplashCarouselItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SplashCarouselItem.Holder createNewHolder(ViewParent parent) {
    // An empty Holder is returned; the parent argument is not used.
    return new SplashCarouselItem.Holder();
  }

  @Override
  public SplashCarouselItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SplashCarouselItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SplashCarouselItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SplashCarouselItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SplashCarouselItem_ item(SplashCarouselState.Item item) {
    // Goes through onMutation like the listener setters, then stores the value via setItem in
    // SplashCarouselItem.
    onMutation();
    super.setItem(item);
    return this;
  }

  /**
   * No-argument overload: item() reads the value while item(x) sets it.
   */
  public SplashCarouselState.Item item() {
    return super.getItem();
  }

  @Override
  public SplashCarouselItem_ reset() {
    // Clears all four listeners and the item before super.reset clears the base model's state, so
    // the model returns to its freshly built form.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SplashCarouselItem.Holder object) {
    // The registered listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SplashCarouselItem.Holder object) {
    // As above, the listener is told first, with the percentages and pixel sizes passed through
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SplashCarouselItem.Holder object, final int position) {
    // Runs before the view is bound to catch changes made between adding the model and binding it;
    // position identifies the model in the failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SplashCarouselItem.Holder holder) {
    // Unlike binding, the base unbind runs first and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
