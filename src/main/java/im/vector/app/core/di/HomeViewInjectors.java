package im.vector.app.core.di;

import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.invite.VectorInviteView_GeneratedInjector;
import im.vector.app.features.invite.VectorInviteView_MembersInjector;

/** Injects the views of the home part: the invite view the room screen shows; ViewC implements it. */
public interface HomeViewInjectors extends VectorInviteView_GeneratedInjector {

  @Override
  default void injectVectorInviteView(VectorInviteView view) {
    VectorInviteView_MembersInjector.injectAvatarRenderer(view, ((ViewC) this).singletonC.timeline.avatarRenderer.get());
  }
}
