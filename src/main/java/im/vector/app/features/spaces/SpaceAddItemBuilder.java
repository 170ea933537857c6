package im.vector.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure that step by step assignment of params to an Epoxy model is type
 * safe.
 */
public interface SpaceAddItemBuilder {
  /**
   * Sets the id of the model.
   */
  SpaceAddItemBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   */
  SpaceAddItemBuilder id(long id1, long id2);

  /**
   * Sets the id of the model from a key.
   */
  SpaceAddItemBuilder id(CharSequence key);

  /**
   * Sets the id of the model from several keys.
   */
  SpaceAddItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of the model from several numbers.
   */
  SpaceAddItemBuilder id(Number... ids);

  /**
   * Sets the id of the model from a key and a number.
   */
  SpaceAddItemBuilder id(CharSequence key, long id);

  /**
   * Sets the layout resource of the model.
   */
  SpaceAddItemBuilder layout(int layoutRes);

  /**
   * Model field setter
   *
   */
  SpaceAddItemBuilder listener(Function1<? super android.view.View, Unit> listener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: Many features of view holders can be handled without using this. You may be able to do
   * what you need more easily by overriding
   * {@link EpoxyController#onViewAttachedToWindow(EpoxyViewHolder)}
   * <p>
   * <p>Note: If you set a listener here, you must call super.bind in your View's bind method.
   *
   */
  SpaceAddItemBuilder onBind(
      OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * <p>Note: You must call super.unbind in your View's unbind method if you override this.
   *
   */
  SpaceAddItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  SpaceAddItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> listener);

  /**
   * Register a listener that will be called when the visible part of this model changes.
   */
  SpaceAddItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> listener);

  /**
   * Set this to override the layout param span size for this model, when the holder is bound.
   */
  SpaceAddItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
