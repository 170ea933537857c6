package im.vector.app.core.di;

/** Injects the activities of home, room list, people and invites (P06); ActivityC implements it. */
public interface HomeActivityInjectors {

  ActivityC activityC();
}
