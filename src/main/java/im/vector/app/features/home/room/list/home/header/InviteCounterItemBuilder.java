package im.vector.app.features.home.room.list.home.header;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated {@link com.airbnb.epoxy.EpoxyModel} from {@link InviteCounterItem}.
 */
public interface InviteCounterItemBuilder {

  /**
   * Sets the count the item shows. InviteCounterItem_ compares it by value in equals and sets it
   * back to 0 on reset.
   */
  InviteCounterItemBuilder invitesCount(int internalArgument);

  /**
   * Only whether a listener is set counts toward model equality. Replacing one non-null listener
   * with another does not make the model differ.
   */
  InviteCounterItemBuilder listener(
      Function1<? super View, Unit> listener);

  InviteCounterItemBuilder id(long id);

  InviteCounterItemBuilder id(long id, long secondaryId);

  InviteCounterItemBuilder id(CharSequence key);

  InviteCounterItemBuilder id(CharSequence key, long secondaryId);

  /**
   * Every id overload sets the model's one id, derived from its arguments. A later call replaces
   * the id from an earlier one.
   */
  InviteCounterItemBuilder id(CharSequence key, CharSequence... secondaryKeys);

  InviteCounterItemBuilder id(Number... ids);

  /**
   * Sets the layout of this model.
   */
  InviteCounterItemBuilder layout(int layoutRes);

  InviteCounterItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a callback to be informed when the visibility state of this item changes.
   */
  InviteCounterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCounterItem_, InviteCounterItem.Holder> listener);

  /**
   * Add a callback that is fired when model view visibility changes.
   */
  InviteCounterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCounterItem_, InviteCounterItem.Holder> listener);

  /**
   * Set an onBind listener that will be called whenever this model's view is bound.
   */
  InviteCounterItemBuilder onBind(
      OnModelBoundListener<InviteCounterItem_, InviteCounterItem.Holder> listener);

  /**
   * Set an onUnbind listener that will be called whenever this model's view is unbound.
   */
  InviteCounterItemBuilder onUnbind(
      OnModelUnboundListener<InviteCounterItem_, InviteCounterItem.Holder> listener);
}
