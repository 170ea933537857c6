/*
 * Epoxy list model for a section heading that keeps the section name in TextEpoxyModel's text
 * field. sectionName calls onMutation and then writes the text. addTo records the model's state,
 * which handlePreBind and handlePostBind compare so that changes made after adding are caught.
 * Beyond what the parent compares, equality covers the text by value and the four hook listeners
 * only by whether they are set.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FontScaleSectionItem extends TextEpoxyModel implements com.airbnb.epoxy.GeneratedModel<TextEpoxyModel.TextEpoxyHolder>, FontScaleSectionItemBuilder {
  /**
   * Public hook listeners: a null field disables that callback, and only whether it is set affects
   * equals and hashCode.
   */
  public OnModelBoundListener<FontScaleSectionItem, TextEpoxyHolder> boundListener;

  public OnModelUnboundListener<FontScaleSectionItem, TextEpoxyHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<FontScaleSectionItem, TextEpoxyHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<FontScaleSectionItem, TextEpoxyHolder> visibilityListener;

  @Override
  public TextEpoxyHolder createNewHolder(ViewParent parent) {
    // The parent view is unused; a new, empty holder is returned on every call.
    return new TextEpoxyHolder();
  }

  @Override
  public void handlePostBind(final TextEpoxyHolder holder, int position) {
    // The listener runs before the check, so a model change made inside it is reported as a change
    // during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, TextEpoxyHolder holder,
      int position) {
    // Checks the current state against the state recorded in addTo before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FontScaleSectionItem hide() {
    super.hide();
    return this;
  }

  /**
   * Like the other id, layout, show, hide and spanSizeOverride overrides, this delegates to the
   * parent and returns this typed as FontScaleSectionItem for chaining.
   */
  @Override
  public FontScaleSectionItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FontScaleSectionItem id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FontScaleSectionItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FontScaleSectionItem id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public FontScaleSectionItem id(CharSequence key, CharSequence... key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public FontScaleSectionItem id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public FontScaleSectionItem layout(int appLayout) {
    super.layout(appLayout);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextEpoxyHolder holder) {
    // The model's own listener is notified before the parent handles the event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextEpoxyHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FontScaleSectionItem reset() {
    // Clears the listeners and the text, then lets the parent reset the rest, without calling
    // onMutation.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setText(null);
    super.reset();
    return this;
  }

  @Override
  public FontScaleSectionItem sectionName(String sectionName) {
    // The name goes into the parent's text field; onMutation runs first so that a write after the
    // model was added can be detected.
    onMutation();
    super.setText(sectionName);
    return this;
  }

  @Override
  public FontScaleSectionItem show() {
    super.show();
    return this;
  }

  @Override
  public FontScaleSectionItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FontScaleSectionItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TextEpoxyHolder holder) {
    // The parent's unbind completes before the unbound listener is called.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The model is added first, and then its state is recorded for the pre-bind and post-bind
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FontScaleSectionItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FontScaleSectionItem that = (FontScaleSectionItem) o;
    // Listeners are compared only by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The section name is compared by value, and two null names count as equal.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a parent hash of 0 and only boundListener set, the steps give 1, 31, 961,
    // 29791, and then 923521 after the null text adds 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The value printed under the sectionName label comes from the parent's text field.
    return "FontScaleSectionItem_{"
        + "sectionName=" + getText()
        + "}"
        + super.toString();
  }
}
