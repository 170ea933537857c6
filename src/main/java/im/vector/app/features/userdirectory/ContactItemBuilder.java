/*
 * Declares the chainable setters a controller uses to configure a ContactItem_ row: id and layout,
 * the four lifecycle and visibility listeners, span sizing, and the avatarRenderer and
 * mappedContact values. Each method returns the builder so that calls can be strung together.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import contacts.MappedContact;

public interface ContactItemBuilder {
  /**
   * These overloads let a row be keyed by numbers, by text or by a mix of the two, and several
   * keys combine into one id.
   */
  ContactItemBuilder id(long id);

  ContactItemBuilder id(long id1, long id2);

  ContactItemBuilder id(CharSequence key);

  ContactItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactItemBuilder id(CharSequence key, long id);

  ContactItemBuilder id(Number... ids);

  ContactItemBuilder layout(int layoutRes);

  ContactItemBuilder onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener);

  ContactItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ContactItemBuilder mappedContact(MappedContact mappedContact);
}
