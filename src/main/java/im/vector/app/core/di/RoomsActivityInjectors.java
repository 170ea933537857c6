package im.vector.app.core.di;

/** Injects the activities of rooms and spaces (P11); ActivityC implements it. */
public interface RoomsActivityInjectors {

  ActivityC activityC();
}
