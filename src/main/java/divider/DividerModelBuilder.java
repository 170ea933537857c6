/*
 * Property setters offered for chained configuration of the divider; each returns the builder so
 * calls can follow one another.
 */
package divider;

public interface DividerModelBuilder {

    DividerModelBuilder lineColor(Integer lineColor);

    DividerModelBuilder endMarginDp(Integer endMarginDp);

    DividerModelBuilder startMargin(Integer startMargin);

    DividerModelBuilder id(CharSequence key);

    DividerModelBuilder startMarginDp(Integer startMarginDp);

    DividerModelBuilder endMargin(Integer endMargin);
}
