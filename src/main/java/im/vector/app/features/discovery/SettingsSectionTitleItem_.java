/*
 * Defines a chainable list-row model for a settings section title, extending
 * SettingsSectionTitleItem so that each property (text, string resource id, size, background
 * color, bold flag and four paddings) can be set through calls that return the same instance.
 * Every property setter and listener setter calls onMutation before writing, so Epoxy can notice
 * changes made after the model was added to a controller. Up to four optional listeners are stored
 * and invoked from the bind, unbind and visibility callbacks. Equality and hash codes cover all
 * properties but only whether each listener is set. addTo registers the model for debug
 * validation, and the pre-bind and post-bind hooks check that its state has not changed since it
 * was added.
 */
package im.vector.app.features.discovery;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SettingsSectionTitleItem_ extends SettingsSectionTitleItem implements GeneratedModel<SettingsSectionTitleItem.Holder>, SettingsSectionTitleItemBuilder {
  /**
   * Called after each bind from handlePostBind; null means no callback. Like the other three
   * listener fields, it counts in equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Two models are equal only when the other is this same class, the superclass agrees, each
   * listener is set or unset in both, and every property matches; a nullable property matches when
   * both sides are null or both are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsSectionTitleItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsSectionTitleItem_ that = (SettingsSectionTitleItem_) o;
    // Listeners are compared by presence, not identity, so a model rebuilt with a fresh lambda
    // still equals the old one and is not treated as changed.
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
    if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
      return false;
    }
    if (getTitleSize() != null ? !getTitleSize().equals(that.getTitleSize()) : that.getTitleSize() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    // bold is a primitive boolean, so it is compared directly with no null check.
    if (getBold() != that.getBold()) {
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
   * Mirrors equals field by field in the same order, so equal models hash alike; each step
   * multiplies the running value by 31 and adds the next part.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, so models with different listener objects but
    // the same properties hash the same. E.g. if super.hashCode() is h and only the bound listener
    // is set, result is 31h + 1 after this line and 31(31h + 1) + 0 after the next.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    result = 31 * result + (getTitleSize() != null ? getTitleSize().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    // bold contributes 1 for true and 0 for false.
    result = 31 * result + (getBold() ? 1 : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    return result;
  }

  /**
   * Lists only the properties, not the listeners, and then appends the superclass text.
   */
  @Override
  public String toString() {
    return "SettingsSectionTitleItem_{"
        + "title=" + getTitle()
        + ", titleResId=" + getTitleResId()
        + ", titleSize=" + getTitleSize()
        + ", backgroundColor=" + getBackgroundColor()
        + ", bold=" + getBold()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingBottom=" + getPaddingBottom()
        + "}"
        + super.toString();
  }

  /**
   * The superclass unbind runs first, and only then is the unbind listener told, passing this
   * model and the same holder.
   */
  @Override
  public void unbind(SettingsSectionTitleItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * onMutation is called before storing the listener because its presence affects equals and
   * hashCode; passing null removes it.
   */
  @Override
  public SettingsSectionTitleItem_ onBind(
      OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onUnbind(
      OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the change; onVisibilityChanged below
   * uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsSectionTitleItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsSectionTitleItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each property setter follows one pattern: onMutation first, then the superclass setter, then
   * return this for chaining. Null is accepted for the nullable properties and is the value reset
   * restores.
   */
  @Override
  public SettingsSectionTitleItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overloads named after each property only read the superclass value back, with
   * no onMutation call and no other side effect.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SettingsSectionTitleItem_ titleResId(Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  public Integer titleResId() {
    return super.getTitleResId();
  }

  @Override
  public SettingsSectionTitleItem_ titleSize(Integer titleSize) {
    onMutation();
    super.setTitleSize(titleSize);
    return this;
  }

  public Integer titleSize() {
    return super.getTitleSize();
  }

  @Override
  public SettingsSectionTitleItem_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  /**
   * Unlike the other properties, bold cannot be null; reset sets it to false.
   */
  @Override
  public SettingsSectionTitleItem_ bold(boolean bold) {
    onMutation();
    super.setBold(bold);
    return this;
  }

  public boolean bold() {
    return super.getBold();
  }

  @Override
  public SettingsSectionTitleItem_ paddingStart(Integer paddingStart) {
    onMutation();
    super.setPaddingStart(paddingStart);
    return this;
  }

  public Integer paddingStart() {
    return super.getPaddingStart();
  }

  @Override
  public SettingsSectionTitleItem_ paddingEnd(Integer paddingEnd) {
    onMutation();
    super.setPaddingEnd(paddingEnd);
    return this;
  }

  public Integer paddingEnd() {
    return super.getPaddingEnd();
  }

  @Override
  public SettingsSectionTitleItem_ paddingTop(Integer paddingTop) {
    onMutation();
    super.setPaddingTop(paddingTop);
    return this;
  }

  public Integer paddingTop() {
    return super.getPaddingTop();
  }

  @Override
  public SettingsSectionTitleItem_ paddingBottom(Integer paddingBottom) {
    onMutation();
    super.setPaddingBottom(paddingBottom);
    return this;
  }

  public Integer paddingBottom() {
    return super.getPaddingBottom();
  }

  /**
   * The id, layout and show/hide overrides only delegate to the superclass and narrow the return
   * type to this class, so chains keep access to the property setters; none of them calls
   * onMutation here.
   */
  @Override
  public SettingsSectionTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores defaults: all four listeners are dropped, every nullable property becomes null, bold
   * becomes false, and then the superclass reset runs. It writes through the superclass setters
   * directly, so onMutation is not called for these changes.
   */
  @Override
  public SettingsSectionTitleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleResId(null);
    super.setTitleSize(null);
    super.setBackgroundColor(null);
    super.setBold(false);
    super.setPaddingStart(null);
    super.setPaddingEnd(null);
    super.setPaddingTop(null);
    super.setPaddingBottom(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsSectionTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The parent view is not used; each call returns a fresh Holder.
   */
  @Override
  public SettingsSectionTitleItem.Holder createNewHolder(ViewParent parent) {
    return new SettingsSectionTitleItem.Holder();
  }

  /**
   * The superclass adds the model to the controller first, and addWithDebugValidation then
   * registers it, giving the bind-time checks below a reference state.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Runs before binding. If any property or listener presence has changed since the model was
   * added, the validation reports it with this message and the given position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SettingsSectionTitleItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first with the holder and adapter position, and the state check comes
   * after it, so a change the listener makes to this model is also caught.
   */
  @Override
  public void handlePostBind(final SettingsSectionTitleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
