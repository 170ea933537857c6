package im.vector.app.core.di;

/** Injects the activities of the graphics, audio and media libraries; ActivityC implements it. */
public interface LibsActivityInjectors {

  ActivityC activityC();
}
