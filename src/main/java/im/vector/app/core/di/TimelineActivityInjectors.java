package im.vector.app.core.di;

/** Injects the activities of the room timeline and composer (P07); ActivityC implements it. */
public interface TimelineActivityInjectors {

  ActivityC activityC();
}
