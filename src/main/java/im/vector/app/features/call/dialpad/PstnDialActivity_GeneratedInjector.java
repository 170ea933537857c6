/*
 * Declares the one method that injects an instance of PstnDialActivity.
 */
package im.vector.app.features.call.dialpad;

public interface PstnDialActivity_GeneratedInjector {
  void injectPstnDialActivity(PstnDialActivity pstnDialActivity);
}
