/*
 * Declares one method that injects the fields of a LinkHandlerActivity.
 */
package im.vector.app.features.link;

public interface LinkHandlerActivity_GeneratedInjector {
  void injectLinkHandlerActivity(LinkHandlerActivity linkHandlerActivity);
}
