package im.vector.app.core.di;

import im.vector.app.features.devtools.RoomDevToolActivity;
import im.vector.app.features.devtools.RoomDevToolActivity_GeneratedInjector;

/** Injects the activities of the developer tools; ActivityC implements it. */
public interface DevToolsActivityInjectors extends RoomDevToolActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectRoomDevToolActivity(RoomDevToolActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
