package im.vector.app.core.di;

/** Injects the activities of the graphics, audio and media libraries (P13); ActivityC implements it. */
public interface LibsActivityInjectors {

  ActivityC activityC();
}
