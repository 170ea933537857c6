package app.ui.dialog;

/**
 * Builder that only sets a model id.
 */
public interface IdentifiableBuilder {
  /**
   * Only a CharSequence id can be set through this interface.
   */
  IdentifiableBuilder id(CharSequence key);
}
