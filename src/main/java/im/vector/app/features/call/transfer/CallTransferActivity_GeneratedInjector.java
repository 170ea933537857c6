/*
 * Declares the one method that injects an instance of CallTransferActivity.
 */
package im.vector.app.features.call.transfer;

public interface CallTransferActivity_GeneratedInjector {
  void injectCallTransferActivity(CallTransferActivity callTransferActivity);
}
