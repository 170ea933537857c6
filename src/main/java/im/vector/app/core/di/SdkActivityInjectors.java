package im.vector.app.core.di;

/** Injects the activities of the SDK layer; ActivityC implements it. */
public interface SdkActivityInjectors {

  ActivityC activityC();
}
