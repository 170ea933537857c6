package im.vector.app.features;

/** Injects MainActivity; the activity component implements it (Hilt_MainActivity casts to it). */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
