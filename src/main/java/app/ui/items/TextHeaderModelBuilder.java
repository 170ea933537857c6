/*
 * Chaining setters for a text header model, implemented by TextHeaderItem.
 */
package app.ui.items;

public interface TextHeaderModelBuilder {
    TextHeaderModelBuilder textRes(Integer textRes);

    TextHeaderModelBuilder id(CharSequence key);
}
