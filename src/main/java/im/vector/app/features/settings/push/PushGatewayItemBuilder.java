package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.pushers.Pusher;

/**
 * A builder interface for creating {@link PushGatewayItem}.
 */
public interface PushGatewayItemBuilder {

  /**
   * Set this to the pusher that this item will represent.
   */
  PushGatewayItemBuilder pusher(Pusher pusher);

  /**
   * Set the interactions of this item.
   */
  PushGatewayItemBuilder interactions(PushGatewayItemInteractions interactions);

  /**
   * Set a key that uniquely identifies this model.
   */
  PushGatewayItemBuilder id(CharSequence key);

  /**
   * Every id overload folds its arguments into one model id. Whichever form is used, the result
   * should stay unique among models added to the same controller.
   */
  PushGatewayItemBuilder id(CharSequence key, long id);

  PushGatewayItemBuilder id(long id);

  /**
   * One key plus any number of further keys. All of them go into the single id, so the same set of
   * keys in the same order gives the same id.
   */
  PushGatewayItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PushGatewayItemBuilder id(long id1, long id2);

  /**
   * Any count of numbers is accepted and combined into one id, for items keyed by more than two
   * numeric values.
   */
  PushGatewayItemBuilder id(Number... ids);

  /**
   * Set the layout resource of this model.
   */
  PushGatewayItemBuilder layout(int layoutRes);

  /**
   * Set a listener to be called when this model is bound to a view
   */
  PushGatewayItemBuilder onBind(OnModelBoundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener to be called when this model is unbound from its view
   */
  PushGatewayItemBuilder onUnbind(OnModelUnboundListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener to be called when the visibility of this model's view changes.
   */
  PushGatewayItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set a listener to be called when the visibility state of this model's view changes.
   */
  PushGatewayItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushGatewayItem_, PushGatewayItem.Holder> listener);

  /**
   * Set custom span size.
   */
  PushGatewayItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
