/*
 * Declares chaining setters for an empty-state item: title, description, icon resource, nullable
 * icon tint, button action and a string id.
 */
package app.ui.dialog;

public interface EmptyWithActionItemBuilder {
    EmptyWithActionItemBuilder title(String title);

    EmptyWithActionItemBuilder description(String description);

    EmptyWithActionItemBuilder iconRes(int iconRes);

    EmptyWithActionItemBuilder iconTint(Integer iconTint);

    EmptyWithActionItemBuilder buttonAction(ItemAction buttonAction);

    EmptyWithActionItemBuilder id(CharSequence id);
}
