package im.vector.app.features.contactsbook;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import contacts.MappedContact;

/**
 * EpoxyModelBuilder for building ContactItem instances.
 */
public interface ContactItemBuilder {
  /**
   * Every method returns the builder so calls can be chained. The id overloads differ only in how
   * the identifying keys are passed.
   */
  ContactItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactItemBuilder id(CharSequence key);

  ContactItemBuilder id(long id);

  ContactItemBuilder id(CharSequence key, long id);

  ContactItemBuilder id(long id1, long id2);

  ContactItemBuilder id(Number... ids);

  /**
   * Layout resource for the item.
   */
  ContactItemBuilder layout(int layoutRes);

  /**
   * Add a callback to be executed when this model is bound.
   *
   * @param onModelBound The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactItemBuilder onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBound);

  /**
   * Add a callback to be executed when this model is unbound.
   *
   * @param onModelUnbound The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactItemBuilder onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnbound);

  /**
   * Add a callback to be executed when the visibility state of this model changes.
   *
   * @param onModelVisibilityStateChanged The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChanged);

  /**
   * Add a callback to be executed when the visibility of this model changes.
   *
   * @param onModelVisibilityChanged The callback to be executed.
   * To clear this listener, pass null or call reset.
   */
  ContactItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChanged);

  /**
   * Set an override for how many span areas this model will occupy in a grid layout.
   */
  ContactItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the contact that the item displays.
   */
  ContactItemBuilder mappedContact(MappedContact mappedContact);

  /**
   * Sets the renderer the item uses to draw avatars.
   */
  ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
}
