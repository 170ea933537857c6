package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.invite.InvitesAcceptor_Factory;

/** The singletons of home, room list, people and invites (P06), created lazily: a provider's lambda runs at its first get(). */
public final class HomeBindings {

  private final SingletonC c;

  public final Provider<InvitesAcceptor> invitesAcceptor;

  HomeBindings(SingletonC c) {
    this.c = c;
    invitesAcceptor = DoubleCheck.provider(() -> InvitesAcceptor_Factory.newInstance(c.core.sessionDataSource.get(), c.core.autoAcceptInvites.get()));
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
