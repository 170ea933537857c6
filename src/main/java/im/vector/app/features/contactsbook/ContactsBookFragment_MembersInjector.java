/*
 * Injects a ContactsBookController into a ContactsBookFragment by writing its
 * contactsBookController field, taking the value from a Provider.
 */
package im.vector.app.features.contactsbook;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ContactsBookFragment_MembersInjector implements MembersInjector<ContactsBookFragment> {
  private final Provider<ContactsBookController> contactsBookControllerProvider;

  public ContactsBookFragment_MembersInjector(
      Provider<ContactsBookController> contactsBookControllerProvider) {
    this.contactsBookControllerProvider = contactsBookControllerProvider;
  }

  public static MembersInjector<ContactsBookFragment> create(
      Provider<ContactsBookController> contactsBookControllerProvider) {
    return new ContactsBookFragment_MembersInjector(contactsBookControllerProvider);
  }

  @Override
  public void injectMembers(ContactsBookFragment instance) {
    // The Provider is read on every injection, so each call assigns whatever controller the
    // Provider returns at that moment.
    injectContactsBookController(instance, contactsBookControllerProvider.get());
  }

  public static void injectContactsBookController(ContactsBookFragment instance,
      ContactsBookController contactsBookController) {
    // This is a direct field write, so the field must be reachable from this package and cannot be
    // final.
    instance.contactsBookController = contactsBookController;
  }
}
