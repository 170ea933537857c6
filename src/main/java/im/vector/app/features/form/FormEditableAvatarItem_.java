/*
 * Wraps the editable avatar form row in an Epoxy model with chainable setters, four optional
 * lifecycle listeners, and equality based on the row's values. Each setter calls onMutation and
 * then writes through to the superclass property, so the row's state lives in the superclass and
 * this class only adds hooks and bookkeeping. The controller drives it in order: addTo records the
 * model, handlePreBind and handlePostBind surround the bind, and unbind and the visibility
 * callbacks come later. equals and hashCode cover every property set through this class, which
 * lets Epoxy's diffing and its check that nothing changed since add agree on what a change is.
 */
package im.vector.app.features.form;

import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! Edit FormEditableAvatarItem instead.
 */
public class FormEditableAvatarItem_ extends FormEditableAvatarItem implements GeneratedModel<FormEditableAvatarItem.Holder>, FormEditableAvatarItemBuilder {
  /**
   * Optional callback run after each bind. Only whether it is null counts in equals and hashCode,
   * so swapping one non-null listener for another is not treated as a model change.
   */
  private OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback, run only after the superclass unbind has finished with the holder.
   */
  private OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback, notified before the superclass sees a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback, given the visible percentages and pixel sizes before the superclass handles
   * them.
   */
  private OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public FormEditableAvatarItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new, separate holder.
    return new FormEditableAvatarItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FormEditableAvatarItem.Holder object, final int position) {
    // Compares the current hashCode with the one recorded in addTo. A setter called after the
    // model was added therefore shows up here, before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FormEditableAvatarItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at add time, which the two validate calls in the bind hooks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormEditableAvatarItem_)) return false;
    // The base model's own fields are compared first, and the checks below stop at the first
    // difference.
    if (!super.equals(o)) return false;
    FormEditableAvatarItem_ that = (FormEditableAvatarItem_) o;
    // The four listeners are compared by presence only, for the same reason as the click and
    // delete listeners below.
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
    // Value properties use null-safe equals: two nulls match, and null against non-null does not.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    // Click and delete listeners are often new lambdas on each rebuild, so comparing them by
    // identity would make every rebuild look changed. Only their presence matters.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getDeleteListener() == null) != (that.getDeleteListener() == null)) {
      return false;
    }
    if (getContainerBackground() != null ? !getContainerBackground().equals(that.getContainerBackground()) : that.getContainerBackground() != null) {
      return false;
    }
    if (getAddIconTint() != null ? !getAddIconTint().equals(that.getAddIconTint()) : that.getAddIconTint() != null) {
      return false;
    }
    if (getAddIconRes() != null ? !getAddIconRes().equals(that.getAddIconRes()) : that.getAddIconRes() != null) {
      return false;
    }
    if (getScaleFor128() != null ? !getScaleFor128().equals(that.getScaleFor128()) : that.getScaleFor128() != null) {
      return false;
    }
    if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
      return false;
    }
    if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
      return false;
    }
    if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
      return false;
    }
    if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
      return false;
    }
    if (getMinAvatarSize() != null ? !getMinAvatarSize().equals(that.getMinAvatarSize()) : that.getMinAvatarSize() != null) {
      return false;
    }
    if (getMaxAvatarSize() != null ? !getMaxAvatarSize().equals(that.getMaxAvatarSize()) : that.getMaxAvatarSize() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term so that equal models hash equally. For example, two models that
    // differ only in which non-null clickListener they hold each add 1 at the clickListener step
    // and end with the same result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    // The boolean enabled contributes 1 for true and 0 for false.
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getDeleteListener() != null ? 1 : 0);
    result = 31 * result + (getContainerBackground() != null ? getContainerBackground().hashCode() : 0);
    result = 31 * result + (getAddIconTint() != null ? getAddIconTint().hashCode() : 0);
    result = 31 * result + (getAddIconRes() != null ? getAddIconRes().hashCode() : 0);
    result = 31 * result + (getScaleFor128() != null ? getScaleFor128().hashCode() : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    result = 31 * result + (getMinAvatarSize() != null ? getMinAvatarSize().hashCode() : 0);
    result = 31 * result + (getMaxAvatarSize() != null ? getMaxAvatarSize().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass description is appended after the closing brace.
    return "FormEditableAvatarItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", enabled=" + getEnabled()
        + ", imageUri=" + getImageUri()
        + ", containerBackground=" + getContainerBackground()
        + ", addIconTint=" + getAddIconTint()
        + ", addIconRes=" + getAddIconRes()
        + ", scaleFor128=" + getScaleFor128()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingBottom=" + getPaddingBottom()
        + ", minAvatarSize=" + getMinAvatarSize()
        + ", maxAvatarSize=" + getMaxAvatarSize()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(FormEditableAvatarItem.Holder holder) {
    // The superclass unbinds first, so the listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FormEditableAvatarItem.Holder holder) {
    // The listener is notified before the superclass reacts to the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FormEditableAvatarItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FormEditableAvatarItem_ id(long id) {
    // Each id overload delegates to the base model and returns this type, so chained calls keep
    // access to the setters below.
    super.id(id);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the write on every call, even when the value is unchanged. This lets
    // Epoxy reject edits to a model that was already added to a controller.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  /**
   * Reading a property does not call onMutation, so getters can be used at any point in the
   * model's life.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public FormEditableAvatarItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public FormEditableAvatarItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditableAvatarItem_ imageUri(Uri imageUri) {
    onMutation();
    super.setImageUri(imageUri);
    return this;
  }

  public Uri imageUri() {
    return super.getImageUri();
  }

  @Override
  public FormEditableAvatarItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public FormEditableAvatarItem_ deleteListener(Function1<? super View, Unit> deleteListener) {
    onMutation();
    super.setDeleteListener(deleteListener);
    return this;
  }

  public Function1<? super View, Unit> deleteListener() {
    return super.getDeleteListener();
  }

  @Override
  public FormEditableAvatarItem_ containerBackground(Drawable containerBackground) {
    onMutation();
    super.setContainerBackground(containerBackground);
    return this;
  }

  public Drawable containerBackground() {
    return super.getContainerBackground();
  }

  /**
   * Boxed Integer and Float properties accept null, and reset returns them to null.
   */
  @Override
  public FormEditableAvatarItem_ addIconTint(Integer addIconTint) {
    onMutation();
    super.setAddIconTint(addIconTint);
    return this;
  }

  public Integer addIconTint() {
    return super.getAddIconTint();
  }

  @Override
  public FormEditableAvatarItem_ addIconRes(Integer addIconRes) {
    onMutation();
    super.setAddIconRes(addIconRes);
    return this;
  }

  public Integer addIconRes() {
    return super.getAddIconRes();
  }

  @Override
  public FormEditableAvatarItem_ scaleFor128(Float scaleFor128) {
    onMutation();
    super.setScaleFor128(scaleFor128);
    return this;
  }

  public Float scaleFor128() {
    return super.getScaleFor128();
  }

  @Override
  public FormEditableAvatarItem_ paddingStart(Integer paddingStart) {
    onMutation();
    super.setPaddingStart(paddingStart);
    return this;
  }

  public Integer paddingStart() {
    return super.getPaddingStart();
  }

  @Override
  public FormEditableAvatarItem_ paddingEnd(Integer paddingEnd) {
    onMutation();
    super.setPaddingEnd(paddingEnd);
    return this;
  }

  public Integer paddingEnd() {
    return super.getPaddingEnd();
  }

  @Override
  public FormEditableAvatarItem_ paddingTop(Integer paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  public Integer paddingTop() {
    return super.getPaddingTop();
  }

  @Override
  public FormEditableAvatarItem_ paddingBottom(Integer paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  public Integer paddingBottom() {
    return super.getPaddingBottom();
  }

  @Override
  public FormEditableAvatarItem_ minAvatarSize(Integer minAvatarSize) {
    onMutation();
    super.setMinAvatarSize(minAvatarSize);
    return this;
  }

  public Integer minAvatarSize() {
    return super.getMinAvatarSize();
  }

  @Override
  public FormEditableAvatarItem_ maxAvatarSize(Integer maxAvatarSize) {
    onMutation();
    super.setMaxAvatarSize(maxAvatarSize);
    return this;
  }

  public Integer maxAvatarSize() {
    return super.getMaxAvatarSize();
  }

  @Override
  public FormEditableAvatarItem_ onBind(
      OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
    // Setting a listener counts as a mutation because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditableAvatarItem_ onUnbind(
      OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditableAvatarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditableAvatarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to its empty state without calling onMutation. All four listeners and every
   * object property become null, and enabled becomes false.
   */
  @Override
  public FormEditableAvatarItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setEnabled(false);
    super.setImageUri(null);
    super.setClickListener(null);
    super.setDeleteListener(null);
    super.setContainerBackground(null);
    super.setAddIconTint(null);
    super.setAddIconRes(null);
    super.setScaleFor128(null);
    super.setPaddingStart(null);
    super.setPaddingEnd(null);
    super.setPaddingTop(null);
    super.setPaddingBottom(null);
    super.setMinAvatarSize(null);
    super.setMaxAvatarSize(null);
    // The base model's reset runs last, after this class's properties are cleared.
    super.reset();
    return this;
  }

  @Override
  public FormEditableAvatarItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ layout(int arg0) {
    // The argument is the layout resource to inflate, passed on unchanged.
    super.layout(arg0);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ show() {
    // show and hide set the base model's visibility flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public FormEditableAvatarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditableAvatarItem_ hide() {
    super.hide();
    return this;
  }
}
