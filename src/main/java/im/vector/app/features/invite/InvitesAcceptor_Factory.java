/*
 * Provides InvitesAcceptor objects for Dagger. Each one is built from a SessionDataSource and an
 * AutoAcceptInvites that are resolved from their providers on request. create wraps the two
 * providers, and newInstance builds directly from values.
 */
package im.vector.app.features.invite;

import dagger.internal.Factory;

import app.di.SessionDataSource;

import javax.inject.Provider;

public final class InvitesAcceptor_Factory implements Factory<InvitesAcceptor> {
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public InvitesAcceptor_Factory(Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  /**
   * Builds a new InvitesAcceptor on every call; any reuse of one acceptor has to come from scoping
   * applied around this factory.
   */
  @Override
  public InvitesAcceptor get() {
    return newInstance(sessionDataSourceProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static InvitesAcceptor_Factory create(
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(sessionDataSourceProvider, autoAcceptInvitesProvider);
  }

  /**
   * Static path that skips the providers and constructs from dependencies the caller has already
   * resolved.
   */
  public static InvitesAcceptor newInstance(SessionDataSource sessionDataSource,
      AutoAcceptInvites autoAcceptInvites) {
    return new InvitesAcceptor(sessionDataSource, autoAcceptInvites);
  }
}
