package im.vector.app.core.di;

/** Injects the activities of the shared list items and forms; ActivityC implements it. */
public interface UiActivityInjectors {

  ActivityC activityC();
}
