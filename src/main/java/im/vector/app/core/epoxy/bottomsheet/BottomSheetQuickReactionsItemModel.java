/*
 * Wraps the quick-reactions item as an Epoxy model. Chained setters store a font provider, a text
 * list, a list of Boolean selection flags and a listener in the parent item, each after onMutation
 * so changes after adding can be rejected. addTo records the hash code that the pre-bind and
 * post-bind checks compare against. Optional bound, unbound and visibility listeners fire around
 * the parent's lifecycle calls, and reset clears all state for reuse.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import font.FontProvider;

import java.util.List;

/**
 * Generated Epoxy model for {@link BottomSheetQuickReactionsItem}.
 */
public class BottomSheetQuickReactionsItemModel extends BottomSheetQuickReactionsItem implements GeneratedModel<BottomSheetQuickReactionsItem.Holder>, BottomSheetQuickReactionsItemBuilder {
  /**
   * The four listener fields are optional and null means none. equals and hashCode count only
   * whether each one is set.
   */
  public OnModelBoundListener<BottomSheetQuickReactionsItemModel, BottomSheetQuickReactionsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<BottomSheetQuickReactionsItemModel, BottomSheetQuickReactionsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItemModel, BottomSheetQuickReactionsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<BottomSheetQuickReactionsItemModel, BottomSheetQuickReactionsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void unbind(BottomSheetQuickReactionsItem.Holder holder) {
    // The unbound listener is told only after the parent's unbind has returned.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash code that handlePreBind and handlePostBind later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the check, so any change it makes to a stored property is
    // caught below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder object, Holder toBind, int position) {
    // A setter call between addTo and bind changes hashCode, and this check reports it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The external listener runs before the parent's own visibility handling, here and in
    // onVisibilityChanged.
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
  public Holder createNewHolder(ViewParent parent) {
    // Builds a new Holder per view; the ViewParent argument is not used.
    return new Holder();
  }

  @Override
  public BottomSheetQuickReactionsItemModel fontProvider(FontProvider fontProvider) {
    // onMutation comes before the store, so a rejected change leaves the field untouched. All four
    // property setters follow this order.
    onMutation();
    super.setFontProvider(fontProvider);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel texts(List<String> texts) {
    // Compared with List.equals later, so both element order and values matter: texts ["a","b"]
    // and ["b","a"] make two models unequal.
    onMutation();
    super.setTexts(texts);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel selecteds(List<Boolean> selecteds) {
    onMutation();
    super.setSelecteds(selecteds);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel listener(BottomSheetQuickReactionsItem.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(long id) {
    // These id, layout, show, hide and spanSizeOverride overloads only delegate and return this
    // class, keeping the property setters reachable in a chain. They do not call onMutation
    // themselves.
    super.id(id);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel show() {
    super.show();
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BottomSheetQuickReactionsItemModel spanSizeOverride(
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
    if (!(o instanceof BottomSheetQuickReactionsItemModel)) {
      return false;
    }
    // The parent's equality must hold before the listeners and properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetQuickReactionsItemModel that = (BottomSheetQuickReactionsItemModel) o;
    // Two models with different non-null bound listeners are still equal here; only presence
    // counts.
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
    // Null-safe comparison for each property: both null matches, exactly one null does not, and
    // otherwise the property's equals decides.
    if (getFontProvider() != null ? !getFontProvider().equals(that.getFontProvider()) : that.getFontProvider() != null) {
      return false;
    }
    if (getTexts() != null ? !getTexts().equals(that.getTexts()) : that.getTexts() != null) {
      return false;
    }
    if (getSelecteds() != null ? !getSelecteds().equals(that.getSelecteds()) : that.getSelecteds() != null) {
      return false;
    }
    // Unlike the preview model's click callback, this listener is compared with equals. Two
    // distinct listener instances make models unequal unless the listener type defines equals
    // otherwise.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals in the same order, so equal models hash equally and the
    // bind-time checks notice any property change.
    int result = super.hashCode();
    // Presence flags add 1 or 0: with a parent hash of 1 and no listeners set, the four steps give
    // 31, 961, 29791 and 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFontProvider() != null ? getFontProvider().hashCode() : 0);
    result = 31 * result + (getTexts() != null ? getTexts().hashCode() : 0);
    result = 31 * result + (getSelecteds() != null ? getSelecteds().hashCode() : 0);
    // The listener contributes its own hashCode, in line with equals comparing it by equals rather
    // than by presence.
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four stored properties, then the parent's string; the four listener fields are
    // not printed.
    return "BottomSheetQuickReactionsItem_{"
        + "fontProvider=" + getFontProvider()
        + ", texts=" + getTexts()
        + ", selecteds=" + getSelecteds()
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  public BottomSheetQuickReactionsItemModel reset() {
    // Nulls the listeners and properties through the parent setters, so onMutation is skipped. It
    // then resets the parent and returns this for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFontProvider(null);
    super.setTexts(null);
    super.setSelecteds(null);
    super.setListener(null);
    super.reset();
    return this;
  }
}
