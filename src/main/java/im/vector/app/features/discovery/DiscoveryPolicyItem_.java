/*
 * List-item model that keeps the discovery policy name, url and click callback in its parent class
 * and adds four optional lifecycle and visibility listeners, all set through the chained builder
 * methods. Each setter for these values first calls onMutation, Epoxy's hook for rejecting changes
 * to a model already added to a controller. handlePreBind and handlePostBind then check that no
 * such change happened. equals and hashCode compare name and url by value, but compare the
 * listeners and the click callback only by whether each one is set.
 */
package im.vector.app.features.discovery;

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

public class DiscoveryPolicyItem_ extends DiscoveryPolicyItem implements GeneratedModel<DiscoveryPolicyItem.Holder>, DiscoveryPolicyItemBuilder {
  /**
   * Optional callback run after each bind, where null means none. The next three fields hold the
   * unbind, visibility-state and visibility-change callbacks in the same way, and reset clears all
   * four.
   */
  private OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model to the controller first, and this call then registers it for the
    // debug checks that validateStateHasNotChangedSinceAdded makes at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // A model that is not a DiscoveryPolicyItem_ is never equal, even if its fields match.
    if (!(o instanceof DiscoveryPolicyItem_)) {
      return false;
    }
    // The parent's own equality must hold before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    DiscoveryPolicyItem_ that = (DiscoveryPolicyItem_) o;
    // Listeners are compared only by presence. Two models each holding a different bound listener
    // still count as equal, while one with a listener and one without do not.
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
    // Name and url use null-safe value checks: two null names match, and a null name never matches
    // a non-null one.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    // Like the listeners, the click callback only has to be present on both sides or absent on
    // both.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike. Each listener and the click
    // callback adds 1 if set and 0 if not, and name and url add their own hash codes. For example,
    // with parent hash h and nothing else set, the bound-listener step gives 31*h, or 31*h + 1
    // once a bound listener is set.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints only name and url, followed by the parent's own text; listeners and the click
    // callback are left out.
    return "DiscoveryPolicyItem_{"
        + "name=" + getName()
        + ", url=" + getUrl()
        + "}"
        + super.toString();
  }

  @Override
  public DiscoveryPolicyItem_ clickListener(Function1<? super View, Unit> clickListener) {
    // onMutation runs before the value changes, so a change to a model that is already added is
    // caught before it takes effect. Every setter below that calls it keeps the same order.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public DiscoveryPolicyItem.Holder createNewHolder(ViewParent parent) {
    // Makes a fresh Holder on each call and does not use the parent argument.
    return new DiscoveryPolicyItem.Holder();
  }

  @Override
  public void handlePostBind(final DiscoveryPolicyItem.Holder holder, int position) {
    // Runs the caller's bound listener, if one is set, with the item's position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    // The check comes after the listener, so a listener that changes the model is reported as a
    // change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DiscoveryPolicyItem.Holder object, final int position) {
    // Only validates: any change made between addTo and binding is reported before the bound
    // listener runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DiscoveryPolicyItem_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only forward to the parent and
    // return this, narrowing the type so a chain can keep calling this class's setters.
    super.hide();
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ onBind(
      OnModelBoundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ onUnbind(
      OnModelUnboundListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public DiscoveryPolicyItem_ reset() {
    // Returns the model to an empty state by clearing all four listeners, name, url and click
    // callback without calling onMutation, then lets the parent reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setUrl(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ url(String url) {
    onMutation();
    super.setUrl(url);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These getters read through the parent's getters and do not count as mutations.
   */
  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  public String name() {
    return super.getName();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoveryPolicyItem.Holder object) {
    // The caller's listener sees the visibility change before the parent's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DiscoveryPolicyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(DiscoveryPolicyItem.Holder object) {
    // The parent unbinds first, then the caller's unbound listener runs with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public String url() {
    return super.getUrl();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DiscoveryPolicyItem.Holder object) {
    // Same order as onVisibilityChanged: the caller's listener runs first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DiscoveryPolicyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoveryPolicyItem_, DiscoveryPolicyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DiscoveryPolicyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
