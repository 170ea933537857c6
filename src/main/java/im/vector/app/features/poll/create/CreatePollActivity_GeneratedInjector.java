package im.vector.app.features.poll.create;

/** Implemented by the activity component that injects CreatePollActivity. */
public interface CreatePollActivity_GeneratedInjector {
  void injectCreatePollActivity(CreatePollActivity createPollActivity);
}
