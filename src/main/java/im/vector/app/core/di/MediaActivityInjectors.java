package im.vector.app.core.di;

/** Injects the activities of media, calls, location, widgets (P12); ActivityC implements it. */
public interface MediaActivityInjectors {

  ActivityC activityC();
}
