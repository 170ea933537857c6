/*
 * Describes one footer row for an Epoxy list. Each builder method calls onMutation and then writes
 * one property (text, style, colour, vertical padding, centring or click action) into the
 * BaseFooterItem state, and returns this model so calls can be chained. Binding runs
 * handlePreBind, then the base bind, then handlePostBind, which fires the optional bound listener
 * and checks again that the model is unchanged. equals and hashCode combine the stored properties
 * with whether each of the four listener fields is set, and reset returns everything to empty.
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
 * Epoxy model for {@link BaseFooterItem}, with builder methods and listener hooks.
 */
public class GenericFooterItem
    extends BaseFooterItem
    implements GeneratedModel<BaseFooterItem.FooterHolder>, GenericItemBuilder {
  /**
   * Optional callback fired from handlePostBind after the base bind; equals and hashCode look only
   * at whether it is set, never at which instance it is.
   */
  public OnModelBoundListener<GenericFooterItem, BaseFooterItem.FooterHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from unbind once the base class has released the holder; null means
   * nothing is called.
   */
  public OnModelUnboundListener<GenericFooterItem, BaseFooterItem.FooterHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, called before the base class handles the same
   * event.
   */
  public OnModelVisibilityStateChangedListener<GenericFooterItem, BaseFooterItem.FooterHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-area changes, given the visible percentages and pixel sizes
   * before the base class sees them.
   */
  public OnModelVisibilityChangedListener<GenericFooterItem, BaseFooterItem.FooterHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs before the holder is filled and fails the bind at this position when the model's state
   * differs from its state when it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyVh, BaseFooterItem.FooterHolder dataBinding,
      final int _epoxyPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _epoxyPosition);
  }

  /**
   * The bound listener runs first, so it sees the freshly bound holder; the second check then
   * catches bind code or a listener that changed the model during this pass.
   */
  @Override
  public void handlePostBind(final BaseFooterItem.FooterHolder object, final int _epoxyPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, _epoxyPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _epoxyPosition);
  }

  /**
   * Each property setter calls onMutation before writing, so a change made after the model was
   * added to a controller is reported rather than silently altering a row that is in use.
   */
  @Override
  public GenericFooterItem centered(boolean centered) {
    onMutation();
    super.setCentered(centered);
    return this;
  }

  @Override
  public GenericFooterItem itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  /**
   * Padding values are boxed Integers, so null is allowed, is what reset restores, and compares
   * equal to another null in equals.
   */
  @Override
  public GenericFooterItem paddingBottom(Integer paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  @Override
  public GenericFooterItem paddingTop(Integer paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  /**
   * The parent view is ignored; each call returns an empty holder for the base class to fill.
   */
  @Override
  public BaseFooterItem.FooterHolder createNewHolder(ViewParent parent) {
    return new BaseFooterItem.FooterHolder();
  }

  @Override
  public GenericFooterItem hide() {
    super.hide();
    return this;
  }

  /**
   * The id and layout overloads, like show, hide and spanSizeOverride, only delegate to the base
   * model and narrow the return type. A chain such as id("x").text(...) therefore keeps access to
   * the footer setters.
   */
  @Override
  public GenericFooterItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericFooterItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericFooterItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericFooterItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericFooterItem id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GenericFooterItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericFooterItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener gets the raw values first; then the base class handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseFooterItem.FooterHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseFooterItem.FooterHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Writes through the super setters directly, so onMutation is not called. Every listener and
   * nullable property goes back to null, centered goes back to false, and the base reset runs
   * last.
   */
  @Override
  public GenericFooterItem reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setStyle(null);
    super.setItemClickAction(null);
    super.setCentered(false);
    super.setTextColor(null);
    super.setPaddingStart(null);
    super.setPaddingEnd(null);
    super.setPaddingTop(null);
    super.setPaddingBottom(null);
    super.reset();
    return this;
  }

  @Override
  public GenericFooterItem show() {
    super.show();
    return this;
  }

  @Override
  public GenericFooterItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericFooterItem spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base addTo registers the model first; addWithDebugValidation then runs the add-time checks
   * that the later validateStateHasNotChangedSinceAdded calls depend on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public GenericFooterItem style(ItemStyle style) {
    onMutation();
    super.setStyle(style);
    return this;
  }

  @Override
  public GenericFooterItem text(StringResource text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public GenericFooterItem textColor(Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  /**
   * The base class unbinds first, so the unbound listener sees the holder after it has been
   * released.
   */
  @Override
  public void unbind(BaseFooterItem.FooterHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Listeners and the click action count only by presence, while text, style, colour and padding
   * are compared by value. Example: two footers with equal text and padding but separate non-null
   * click lambdas are equal, whereas setting textColor on only one makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericFooterItem)) return false;
    if (!super.equals(o)) return false;
    GenericFooterItem that = (GenericFooterItem) o;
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
    if (getStyle() != null ? !getStyle().equals(that.getStyle()) : that.getStyle() != null) {
      return false;
    }
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if (getCentered() != that.getCentered()) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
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
    return true;
  }

  /**
   * Folds the same fields in the same order as equals, using result = 31 * result + term, with 1
   * or 0 for each listener and the click action. Example: from a base hash of 0 with only the
   * bound listener set, the first four steps give 1, 31, 961 and 29791 before the text term is
   * added. The int arithmetic wraps on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
    result = 31 * result + (getItemClickAction() == null ? 0 : 1);
    result = 31 * result + (getCentered() ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    return result;
  }

  /**
   * Prints the stored properties and then the base class text; listeners and the click action are
   * left out.
   */
  @Override
  public String toString() {
    return "GenericFooterItem_{"
        + "text=" + getText()
        + ", style=" + getStyle()
        + ", centered=" + getCentered()
        + ", textColor=" + getTextColor()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingBottom=" + getPaddingBottom()
        + "}"
        + super.toString();
  }
}
