/*
 * A list model for one video in a room's uploads: it holds an ImageContentRenderer, the video's
 * data and a click listener, each set through a chained call that returns this model. Epoxy
 * compares models with equals and hashCode to decide which rows to rebind. While binding, it
 * checks that no field changed after the model was added to a controller. Optional listeners for
 * bind, unbind and visibility are kept here and called around the base class's own work; reset
 * clears them along with the other fields.
 */
package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * @see UploadsVideoItem
 */
public class UploadsVideoItem_ extends UploadsVideoItem
    implements GeneratedModel<UploadsVideoItem.Holder>, UploadsVideoItemBuilder {
  /**
   * Called after each bind with this model, its holder and the position; set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after each unbind with this model and its holder; set through onUnbind.
   */
  private OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the new visibility state before the base class handles it; set through
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and sizes before the base class handles them; set through
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public UploadsVideoItem_() {
    super();
  }

  /**
   * Adds the model, then records its state for debug validation, giving handlePreBind and
   * handlePostBind a point to compare against.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Two models are equal when the base parts, the renderer and the data match. Each listener
   * counts only by whether it is set, so a new lambda passed on every build of the list does not
   * by itself make two otherwise equal models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UploadsVideoItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UploadsVideoItem_ that = (UploadsVideoItem_) o;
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
    // The renderer and the data are compared by their own equals; null matches only null.
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 at its step if set and 0 if not, so equal models hash
   * alike. With a base hash of 0 and every field null, every step multiplies 0 by 31 and adds 0,
   * and the result stays 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + ((getListener() == null) ? 0 : 1);
    return result;
  }

  /**
   * Prints the renderer and the data but no listener.
   */
  @Override
  public String toString() {
    return "UploadsVideoItem_{" +
        "imageContentRenderer=" + getImageContentRenderer() +
        ", data=" + getData() +
        "}" + super.toString();
  }

  /**
   * The parent is not used; each call gives a new Holder.
   */
  @Override
  public UploadsVideoItem.Holder createNewHolder(ViewParent parent) {
    return new UploadsVideoItem.Holder();
  }

  /**
   * The bound listener runs before the state check, so a change it makes to the model during bind
   * is reported too.
   */
  @Override
  public void handlePostBind(UploadsVideoItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if anything set a field between adding the model to the controller and binding it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder paramEpoxyViewHolder, UploadsVideoItem.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UploadsVideoItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each setter calls onMutation before changing the field, which lets Epoxy catch a change made
   * after the model was added to a controller, and returns this so calls can chain.
   */
  @Override
  public UploadsVideoItem_ imageContentRenderer(ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  /**
   * The no-argument form reads back what the setter stored.
   */
  public ImageContentRenderer imageContentRenderer() {
    return super.getImageContentRenderer();
  }

  @Override
  public UploadsVideoItem_ data(VideoContentRenderer.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public VideoContentRenderer.Data data() {
    return super.getData();
  }

  @Override
  public UploadsVideoItem_ listener(
      Function1<? super View, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1<? super View, Unit> listener() {
    return super.getListener();
  }

  /**
   * Stores the listener that handlePostBind calls; like the setters, setting it counts as a change
   * to the model.
   */
  @Override
  public UploadsVideoItem_ onBind(
      OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onUnbind(
      OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public UploadsVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The listener hears the change before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadsVideoItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadsVideoItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * These overrides only narrow the return type to UploadsVideoItem_ so that calls keep chaining
   * on this class; they add nothing else.
   */
  @Override
  public UploadsVideoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UploadsVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadsVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadsVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Clears every field this class adds, the listeners included, before the base reset, so a reused
   * model starts with none of its old values.
   */
  @Override
  public UploadsVideoItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageContentRenderer(null);
    super.setData(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * The listener runs after the base unbind, as the bound listener runs after the bind.
   */
  @Override
  public void unbind(UploadsVideoItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
