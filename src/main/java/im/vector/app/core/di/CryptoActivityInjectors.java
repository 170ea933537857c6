package im.vector.app.core.di;

/** Injects the activities of crypto, verification, sessions and lock screen (P09); ActivityC implements it. */
public interface CryptoActivityInjectors {

  ActivityC activityC();
}
