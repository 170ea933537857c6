/*
 * Describes one header row whose BaseHeaderItem state holds a text and a text colour. Only the
 * text has a builder method here, and it calls onMutation before writing. The bind path matches
 * the other row models: handlePreBind checks the model is unchanged since addTo, the base class
 * binds, then handlePostBind fires the bound listener and checks again. equals and hashCode cover
 * the text, the colour and whether each listener is set.
 */
package app.ui.dialog;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for {@link BaseHeaderItem}, with builder methods and listener hooks.
 */
public class GenericHeaderItem
    extends BaseHeaderItem
    implements GeneratedModel<BaseHeaderItem.HeaderHolder>, HeaderItemBuilder {
  /**
   * Optional callback fired from handlePostBind after the base bind; only its presence affects
   * equality.
   */
  public OnModelBoundListener<GenericHeaderItem, BaseHeaderItem.HeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from unbind after the base class releases the holder.
   */
  public OnModelUnboundListener<GenericHeaderItem, BaseHeaderItem.HeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the base handling.
   */
  public OnModelVisibilityStateChangedListener<GenericHeaderItem, BaseHeaderItem.HeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-area changes, run before the base handling.
   */
  public OnModelVisibilityChangedListener<GenericHeaderItem, BaseHeaderItem.HeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Fails the bind at this position if the text or any other compared state was changed after the
   * model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyVh, BaseHeaderItem.HeaderHolder dataBinding,
      final int _epoxyPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _epoxyPosition);
  }

  /**
   * The listener sees the bound holder first; the second check then catches changes made while
   * binding.
   */
  @Override
  public void handlePostBind(final BaseHeaderItem.HeaderHolder object, final int _epoxyPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, _epoxyPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _epoxyPosition);
  }

  /**
   * Ignores the parent and returns a fresh empty holder.
   */
  @Override
  public BaseHeaderItem.HeaderHolder createNewHolder(ViewParent parent) {
    return new BaseHeaderItem.HeaderHolder();
  }

  @Override
  public GenericHeaderItem hide() {
    super.hide();
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base model and
   * return this header type for chaining.
   */
  @Override
  public GenericHeaderItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericHeaderItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericHeaderItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericHeaderItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericHeaderItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericHeaderItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericHeaderItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener receives the percentages and pixel sizes first, then the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseHeaderItem.HeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseHeaderItem.HeaderHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the four listeners, the text and the text colour through the super setters without
   * calling onMutation, then runs the base reset last.
   */
  @Override
  public GenericHeaderItem reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setTextColor(null);
    super.reset();
    return this;
  }

  @Override
  public GenericHeaderItem show() {
    super.show();
    return this;
  }

  @Override
  public GenericHeaderItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericHeaderItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Calls onMutation before storing the text; a null text is accepted and equals treats it as
   * equal to another null.
   */
  @Override
  public GenericHeaderItem text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * The base unbind runs before the unbound listener.
   */
  @Override
  public void unbind(BaseHeaderItem.HeaderHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The base addTo registers the model, then addWithDebugValidation runs the checks the bind-time
   * validation relies on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two headers with the same text and colour are equal even when their listener objects differ,
   * provided each listener is set on both or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericHeaderItem)) return false;
    if (!super.equals(o)) return false;
    GenericHeaderItem that = (GenericHeaderItem) o;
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
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same 31-multiplier fold and field order as equals, and a null text or colour adds 0.
   * Example: with base hash h and nothing set, the six steps give h * 31^6, wrapped to an int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    return result;
  }

  /**
   * Prints text and colour, then the base class text; listeners are omitted.
   */
  @Override
  public String toString() {
    return "GenericHeaderItem_{"
        + "text=" + getText()
        + ", textColor=" + getTextColor()
        + "}"
        + super.toString();
  }
}
