/*
 * Builds ContactsBookViewModel from an initial ContactsBookViewState supplied at call time,
 * together with a data source, string provider and session pulled from Providers.
 */
package im.vector.app.features.contactsbook;

import javax.inject.Provider;

import resources.StringProvider;

import contacts.ContactsDataSource;

import org.gallarel.android.sdk.api.session.Session;

public final class ContactsBookViewModel_Factory {
  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public ContactsBookViewModel_Factory(Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * get needs the initial state as an argument, so this class does not implement a Factory
   * interface itself and ContactsBookViewModel_Factory_Impl forwards to it instead.
   */
  public ContactsBookViewModel get(ContactsBookViewState initialState) {
    return newInstance(initialState, contactsDataSourceProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static ContactsBookViewModel_Factory create(
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new ContactsBookViewModel_Factory(contactsDataSourceProvider, stringProvider, sessionProvider);
  }

  /**
   * The initial state comes first, followed by the three injected dependencies, which matches the
   * ContactsBookViewModel constructor order.
   */
  public static ContactsBookViewModel newInstance(ContactsBookViewState initialState,
      ContactsDataSource contactsDataSource, StringProvider stringProvider, Session session) {
    return new ContactsBookViewModel(initialState, contactsDataSource, stringProvider, session);
  }
}
