package app.receivers;

/** The entry point of the application's component that the broadcast receivers are injected from. */
public interface ReceiverEntryPoint {
}
