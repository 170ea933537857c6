package im.vector.app.core.di;

/** Injects the activities of the app core (P02); ActivityC implements it. */
public interface CoreActivityInjectors {

  ActivityC activityC();
}
