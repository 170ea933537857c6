package im.vector.app.core.di;

import com.calbenex.app.features.userprofile.BaseMavericksActivity;
import com.calbenex.app.features.userprofile.BaseMavericksActivity_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity_GeneratedInjector;

/** Injects the activities of the room profile's part: the user profile's and the join rule's; ActivityC implements it. */
public interface RoomProfileActivityInjectors extends BaseMavericksActivity_GeneratedInjector,
    RoomJoinRuleActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectBaseMavericksActivity(BaseMavericksActivity<?> a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRoomJoinRuleActivity(RoomJoinRuleActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
