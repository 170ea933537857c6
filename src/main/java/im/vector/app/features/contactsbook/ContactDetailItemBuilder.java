package im.vector.app.features.contactsbook;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * EpoxyModelBuilder for building ContactDetailItem instances.
 */
public interface ContactDetailItemBuilder {
  /**
   * Every method returns the builder so calls can be chained. The id overloads differ only in how
   * the identifying keys are passed.
   */
  ContactDetailItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactDetailItemBuilder id(CharSequence key);

  ContactDetailItemBuilder id(long id);

  ContactDetailItemBuilder id(CharSequence key, long id);

  ContactDetailItemBuilder id(long id1, long id2);

  ContactDetailItemBuilder id(Number... ids);

  /**
   * Layout resource for the item.
   */
  ContactDetailItemBuilder layout(int layoutRes);

  /**
   * Add a callback to be executed when this model is bound.
   *
   * @param onModelBound The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactDetailItemBuilder onBind(
      OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBound);

  /**
   * Add a callback to be executed when this model is unbound.
   *
   * @param onModelUnbound The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactDetailItemBuilder onUnbind(
      OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnbound);

  /**
   * Add a callback to be executed when the visibility state of this model changes.
   *
   * @param onModelVisibilityStateChanged The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChanged);

  /**
   * Add a callback to be executed when the visibility of this model changes.
   *
   * @param onModelVisibilityChanged The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChanged);

  /**
   * Set an override for how many span areas this model will occupy in a grid layout.
   */
  ContactDetailItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The threePid representing the contact.
   */
  ContactDetailItemBuilder threePid(String threePid);

  /**
   * The matrixId representing the matrix contact.
   */
  ContactDetailItemBuilder matrixId(String matrixId);

  /**
   * The implementing model compares this listener only by whether it is set, so replacing one
   * non-null listener with another does not make two models unequal.
   */
  ContactDetailItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);
}
