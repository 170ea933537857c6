package app.ui.dialog;

/**
 * Builder methods of {@link GenericHeaderItem}.
 */
public interface HeaderItemBuilder {
  /**
   * Returns this interface, so later chained calls see only these methods.
   */
  HeaderItemBuilder id(CharSequence key);

  HeaderItemBuilder id(Number... ids);

  HeaderItemBuilder text(String text);
}
