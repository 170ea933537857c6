/*
 * Epoxy model for a policy row that adds a fluent builder, four lifecycle listener slots and
 * value-based equality to PolicyItem. Each property setter calls onMutation before it changes
 * state. handlePreBind and handlePostBind check that the state hash has not changed since the
 * model was added to a controller, so a model must be fully configured before addTo. equals and
 * hashCode compare title, subtitle, padding and checked by value, but they compare listeners only
 * by whether they are set. reset puts every field and listener back to its default.
 */
package im.vector.app.features.login.terms;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PolicyItem_ extends PolicyItem implements GeneratedModel<PolicyItem.Holder>, PolicyItemBuilder {
  /**
   * Called after each bind in handlePostBind when set. Like the other three listener fields, it
   * counts only by presence in equals and hashCode.
   */
  private OnModelBoundListener<PolicyItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PolicyItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PolicyItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PolicyItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PolicyItem_ clickListener(
      Function1<? super View, Unit> clickListener) {
    // onMutation runs before the change so that Epoxy's debug validation can flag edits made after
    // the model was added to a controller.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, and addWithDebugValidation then records its state so that
    // later edits can be detected at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PolicyItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PolicyItem_ that = (PolicyItem_) o;
    // Listeners compare only as set or unset. Two models with different lambdas but the same data
    // are equal, so replacing one listener with another does not by itself make Epoxy see a
    // change.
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
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // Null-safe comparison: null and null are equal, while null and "Terms" are not. The subtitle
    // check works the same way.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    // The padding is a boxed Integer compared with equals rather than ==, so two separate boxes of
    // 300 still match.
    if (getHorizontalPadding() != null ? !getHorizontalPadding().equals(that.getHorizontalPadding()) : that.getHorizontalPadding() != null) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Each listener adds only 1 or 0, for example 31 * result + 1
    // when set, so models that are equal always hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getHorizontalPadding() != null ? getHorizontalPadding().hashCode() : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener and the four lifecycle listeners are left out of this text.
    return "PolicyItem_{" +
        "checked=" + getChecked() +
        ", title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", horizontalPadding=" + getHorizontalPadding() +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Compares the current state hash with the one recorded by addTo. This catches setters called
    // after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, and the unbound listener is then notified with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The registered listener is told of the new state before the base class handles it;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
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
  public PolicyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PolicyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PolicyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PolicyItem_ id(long id) {
    // The id overloads delegate to the base model and return this as PolicyItem_, so chained calls
    // keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public PolicyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PolicyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PolicyItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PolicyItem_ onBind(
      OnModelBoundListener<PolicyItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onUnbind(
      OnModelUnboundListener<PolicyItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PolicyItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PolicyItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyItem_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PolicyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PolicyItem_ reset() {
    // Clears the four listeners and all PolicyItem fields, with checked set to false and the rest
    // to null, before super.reset clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setHorizontalPadding(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * The no-argument getters only read the base fields and do not call onMutation.
   */
  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public PolicyItem_ checked(boolean checked) {
    // Like every value setter here, it marks a mutation before storing, so checked(true) on a
    // model already added is caught by debug validation.
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public PolicyItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public PolicyItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public Integer horizontalPadding() {
    return super.getHorizontalPadding();
  }

  @Override
  public PolicyItem_ horizontalPadding(Integer horizontalPadding) {
    onMutation();
    super.setHorizontalPadding(horizontalPadding);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public PolicyItem_ checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  @Override
  public PolicyItem_ checkChangeListener(
      OnModelCheckedChangeListener<PolicyItem_, Holder> checkChangeListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware callback is wrapped as a plain
    // CompoundButton listener stored in the same field, so this overload and the plain one replace
    // each other.
    if (checkChangeListener == null) {
      super.setCheckChangeListener(null);
    } else {
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<PolicyItem_, Holder>(checkChangeListener));
    }
    return this;
  }
}
