/*
 * Describes one list row whose BaseItem state holds a title, description, style, title and end
 * icon ids, a progress flag, a click action and two button actions. Builder methods call
 * onMutation and then the matching base setter, and return this model for chaining. Binding goes
 * through handlePreBind, the base bind and handlePostBind, with an unchanged-state check before
 * and after and the bound listener in between. equals and hashCode compare the click action and
 * listeners by presence and the remaining fields by value.
 */
package app.ui.dialog;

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

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import im.vector.app.core.ui.list.ItemStyle;
import text.StringResource;

/**
 * Epoxy model for {@link BaseItem}, with builder methods and listener hooks.
 */
public class GenericItem
    extends BaseItem
    implements GeneratedModel<BaseItem.ItemHolder>, ItemBuilder {
  /**
   * Optional callback fired from handlePostBind; equals and hashCode use only whether it is set.
   */
  public OnModelBoundListener<GenericItem, BaseItem.ItemHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from unbind after the base class releases the holder.
   */
  public OnModelUnboundListener<GenericItem, BaseItem.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the base handling.
   */
  public OnModelVisibilityStateChangedListener<GenericItem, BaseItem.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-area changes, run before the base handling.
   */
  public OnModelVisibilityChangedListener<GenericItem, BaseItem.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Fails the bind at this position when the model differs from its state at addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyVh, BaseItem.ItemHolder dataBinding,
      final int _epoxyPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _epoxyPosition);
  }

  /**
   * The listener runs on the bound holder, then the check catches any change made during the bind.
   */
  @Override
  public void handlePostBind(final BaseItem.ItemHolder object, final int _epoxyPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, _epoxyPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _epoxyPosition);
  }

  /**
   * Each setter calls onMutation before writing, so changing an item that is already added is
   * reported instead of altering a row in use.
   */
  @Override
  public GenericItem description(StringResource description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  /**
   * Icon ids are plain ints; 0 is the value reset restores, and equals compares them by value.
   */
  @Override
  public GenericItem endIconResourceId(int endIconResourceId) {
    onMutation();
    super.setEndIconResourceId(endIconResourceId);
    return this;
  }

  /**
   * Stored as a primitive flag; reset puts it back to false.
   */
  @Override
  public GenericItem hasIndeterminateProcess(boolean hasIndeterminateProcess) {
    onMutation();
    super.setHasIndeterminateProcess(hasIndeterminateProcess);
    return this;
  }

  /**
   * Only whether an action is set affects equals and hashCode, so replacing one non-null action
   * with another does not make the model unequal.
   */
  @Override
  public GenericItem itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  /**
   * Ignores the parent and returns a fresh empty holder.
   */
  @Override
  public BaseItem.ItemHolder createNewHolder(ViewParent parent) {
    return new BaseItem.ItemHolder();
  }

  @Override
  public GenericItem hide() {
    super.hide();
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to the base model and
   * return this item type for chaining.
   */
  @Override
  public GenericItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * The base addTo registers the model, then addWithDebugValidation runs the checks that the
   * bind-time validation depends on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public GenericItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Unlike the click action, buttonAction and destructiveButtonAction are compared with equals.
   * Example: two items that differ only in endIconResourceId, 0 against a drawable id, are
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericItem)) return false;
    if (!super.equals(o)) return false;
    GenericItem that = (GenericItem) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }
    if (getEndIconResourceId() != that.getEndIconResourceId()) {
      return false;
    }
    if (getTitleIconResourceId() != that.getTitleIconResourceId()) {
      return false;
    }
    if (getHasIndeterminateProcess() != that.getHasIndeterminateProcess()) {
      return false;
    }
    if (getButtonAction() != null ? !getButtonAction().equals(that.getButtonAction()) : that.getButtonAction() != null) {
      return false;
    }
    if (getDestructiveButtonAction() != null ? !getDestructiveButtonAction().equals(that.getDestructiveButtonAction()) : that.getDestructiveButtonAction() != null) {
      return false;
    }
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    return true;
  }

  /**
   * The listener gets the raw values first, then the base class handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseItem.ItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseItem.ItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the listeners and every property through the super setters without calling onMutation:
   * both icon ids become 0, the progress flag becomes false and the rest become null. The base
   * reset runs last.
   */
  @Override
  public GenericItem reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDescription(null);
    super.setStyle(null);
    super.setEndIconResourceId(0);
    super.setTitleIconResourceId(0);
    super.setHasIndeterminateProcess(false);
    super.setButtonAction(null);
    super.setDestructiveButtonAction(null);
    super.setItemClickAction(null);
    super.reset();
    return this;
  }

  /**
   * Same field order as equals, using result = 31 * result + term. Resource ids are added as raw
   * ints, so with every earlier term 0, an endIconResourceId of 5 adds exactly 5 at its step
   * before the next multiply.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    result = 31 * result + getEndIconResourceId();
    result = 31 * result + getTitleIconResourceId();
    result = 31 * result + (getHasIndeterminateProcess() ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? getButtonAction().hashCode() : 0);
    result = 31 * result + (getDestructiveButtonAction() != null ? getDestructiveButtonAction().hashCode() : 0);
    result = 31 * result + (getItemClickAction() == null ? 0 : 1);
    return result;
  }

  @Override
  public GenericItem show() {
    super.show();
    return this;
  }

  @Override
  public GenericItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Calls onMutation, then stores the style; null is allowed and equals compares it with null-safe
   * equals.
   */
  @Override
  public GenericItem style(ItemStyle style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  /**
   * A null title is allowed and is what reset restores.
   */
  @Override
  public GenericItem title(StringResource title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * An int id where 0 is the reset value.
   */
  @Override
  public GenericItem titleIconResourceId(int titleIconResourceId) {
    onMutation();
    super.setTitleIconResourceId(titleIconResourceId);
    return this;
  }

  /**
   * The base unbind runs before the unbound listener.
   */
  @Override
  public void unbind(BaseItem.ItemHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Prints every stored property except the click action and the listeners, then the base class
   * text.
   */
  @Override
  public String toString() {
    return "GenericItem_{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", style=" + getStyle()
        + ", endIconResourceId=" + getEndIconResourceId()
        + ", titleIconResourceId=" + getTitleIconResourceId()
        + ", hasIndeterminateProcess=" + getHasIndeterminateProcess()
        + ", buttonAction=" + getButtonAction()
        + ", destructiveButtonAction=" + getDestructiveButtonAction()
        + "}"
        + super.toString();
  }
}
