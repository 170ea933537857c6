/*
 * Builds EventTextRenderer objects that need one runtime value, a timeline id, alongside three
 * injected dependencies. The id comes from the caller of get. The context, avatar renderer and
 * session holder are pulled from their providers at that moment, so each call resolves them afresh
 * according to how those providers are bound.
 */
package im.vector.app.features.home.room.detail.timeline.render;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class EventTextRenderer_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EventTextRenderer_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  /**
   * Resolves the three providers on every call and passes them, with the caller's timeline id, to
   * newInstance; nothing is cached between calls.
   */
  public EventTextRenderer get(String timelineId) {
    return newInstance(timelineId, contextProvider.get(), avatarRendererProvider.get(), activeSessionHolderProvider.get());
  }

  public static EventTextRenderer_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EventTextRenderer_Factory(contextProvider, avatarRendererProvider, activeSessionHolderProvider);
  }

  public static EventTextRenderer newInstance(String timelineId, Context context,
      AvatarRenderer avatarRenderer, ActiveSessionHolder activeSessionHolder) {
    return new EventTextRenderer(timelineId, context, avatarRenderer, activeSessionHolder);
  }
}
