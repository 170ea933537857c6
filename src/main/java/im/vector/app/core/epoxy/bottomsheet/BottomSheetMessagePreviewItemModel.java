/*
 * Wraps the message preview item as an Epoxy model. Chained setters store the avatar renderer,
 * matrix item, body texts, image data, time, location data, movement method and user-click
 * callback in the parent item. Each setter calls onMutation first, so Epoxy can reject changes
 * made after the model was added to a controller. Adding the model records its hash code, and the
 * pre-bind and post-bind hooks compare against it again, which is why equals and hashCode cover
 * every stored property. Optional bound, unbound and visibility listeners fire around the parent's
 * own lifecycle calls, and reset clears everything so the model can be reused.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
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
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData;
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions;
import im.vector.app.features.media.ImageContentRenderer;

import text.StringResource;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for {@link BottomSheetMessagePreviewItem}.
 */
public class BottomSheetMessagePreviewItemModel extends BottomSheetMessagePreviewItem implements GeneratedModel<BottomSheetMessagePreviewItem.Holder>, BottomSheetMessagePreviewItemBuilder {
  /**
   * The four listener fields are optional and null means none. equals and hashCode look only at
   * whether each one is set, so swapping one non-null listener for another leaves the model equal
   * for diffing.
   */
  public OnModelBoundListener<BottomSheetMessagePreviewItemModel, Holder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<BottomSheetMessagePreviewItemModel, Holder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItemModel, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<BottomSheetMessagePreviewItemModel, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind returns before the unbound listener is told, so the listener sees the
    // holder in its post-unbind state.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo. It records the hash code that handlePreBind and handlePostBind later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs first, and the check below then runs on the state the bind left
    // behind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // If the bind, or the listener just called, changed any stored property, hashCode no longer
    // matches the recorded value and Epoxy reports this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder object, Holder toBind, int position) {
    // Runs before binding: a setter call between addTo and bind changes hashCode, and this
    // comparison catches it with its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The external listener is notified before the parent handles the visibility state itself;
      // the same order is used in onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // A fresh Holder for every new view; the parent ViewParent is not used.
    return new Holder();
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(long id) {
    // The id, layout, show, hide and spanSizeOverride overloads only delegate to the parent and
    // narrow the return type to this class. This keeps the property setters reachable in a chain,
    // and none of these overloads calls onMutation itself.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the value is stored, so a change to a model that was already added is
    // rejected before any field is touched. Every property setter below follows this same order.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel body(StringResource body) {
    onMutation();
    super.setBody(body);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel bindingOptions(BindingOptions bindingOptions) {
    onMutation();
    super.setBindingOptions(bindingOptions);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel bodyDetails(StringResource bodyDetails) {
    onMutation();
    super.setBodyDetails(bodyDetails);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel imageContentRenderer(
      ImageContentRenderer imageContentRenderer) {
    onMutation();
    super.setImageContentRenderer(imageContentRenderer);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel data(ImageContentRenderer.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel locationUiData(LocationUiData locationUiData) {
    onMutation();
    super.setLocationUiData(locationUiData);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel movementMethod(MovementMethod movementMethod) {
    onMutation();
    super.setMovementMethod(movementMethod);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel userClicked(
      Function1<? super View, Unit> userClicked) {
    // userClicked is compared only by presence in equals and hashCode, so replacing one click
    // lambda with another does not make the model look changed.
    onMutation();
    super.setUserClicked(userClicked);
    return this;
  }

  @Override
  public BottomSheetMessagePreviewItemModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The type check comes before the cast below, so the cast cannot fail.
    if (!(o instanceof BottomSheetMessagePreviewItemModel)) {
      return false;
    }
    // The parent's equality must hold before this class's listeners and properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetMessagePreviewItemModel that = (BottomSheetMessagePreviewItemModel) o;
    // Listeners are compared by presence only: one model with a bound listener and one without are
    // unequal, but two models with different bound listeners are equal.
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
    // Null-safe comparison used for each stored property: both null is a match, exactly one null
    // is a mismatch, and otherwise the property's own equals decides.
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
      return false;
    }
    if (getBindingOptions() != null ? !getBindingOptions().equals(that.getBindingOptions()) : that.getBindingOptions() != null) {
      return false;
    }
    if (getBodyDetails() != null ? !getBodyDetails().equals(that.getBodyDetails()) : that.getBodyDetails() != null) {
      return false;
    }
    if (getImageContentRenderer() != null ? !getImageContentRenderer().equals(that.getImageContentRenderer()) : that.getImageContentRenderer() != null) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (getLocationUiData() != null ? !getLocationUiData().equals(that.getLocationUiData()) : that.getLocationUiData() != null) {
      return false;
    }
    if (getMovementMethod() != null ? !getMovementMethod().equals(that.getMovementMethod()) : that.getMovementMethod() != null) {
      return false;
    }
    // Like the listeners, the click callback counts only by whether it is set.
    if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models give equal hashes. This value is also what
    // the bind-time checks compare with the one recorded in addTo.
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31. For example, with a parent hash of 2
    // and only the bound listener set, the four steps give 63, 1953, 60543 and 1876833.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getBindingOptions() != null ? getBindingOptions().hashCode() : 0);
    result = 31 * result + (getBodyDetails() != null ? getBodyDetails().hashCode() : 0);
    result = 31 * result + (getImageContentRenderer() != null ? getImageContentRenderer().hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getLocationUiData() != null ? getLocationUiData().hashCode() : 0);
    result = 31 * result + (getMovementMethod() != null ? getMovementMethod().hashCode() : 0);
    // Adds 1 when a click lambda is set, matching the presence-only rule in equals.
    result = 31 * result + (getUserClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ten stored properties, then appends the parent's string. The four listeners and
    // userClicked are not printed.
    return "BottomSheetMessagePreviewItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", body=" + getBody()
        + ", bindingOptions=" + getBindingOptions()
        + ", bodyDetails=" + getBodyDetails()
        + ", imageContentRenderer=" + getImageContentRenderer()
        + ", data=" + getData()
        + ", time=" + getTime()
        + ", locationUiData=" + getLocationUiData()
        + ", movementMethod=" + getMovementMethod()
        + "}"
        + super.toString();
  }

  @Override
  public BottomSheetMessagePreviewItemModel reset() {
    // Clears the listeners and every stored property, then lets the parent reset, and returns this
    // so the same instance can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Calls the parent setters directly rather than the chained setters, so reset skips
    // onMutation.
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setBody(null);
    super.setBindingOptions(null);
    super.setBodyDetails(null);
    super.setImageContentRenderer(null);
    super.setData(null);
    super.setTime(null);
    super.setLocationUiData(null);
    super.setMovementMethod(null);
    super.setUserClicked(null);
    super.reset();
    return this;
  }
}
