/*
 * Fluent interface limiting callers to the string id, movement method, text and line-limit setters
 * of ExpandableTextItem.
 */
package app.epoxy.items;

import android.text.method.MovementMethod;

public interface ExpandableTextItemBuilder
{
    public ExpandableTextItemBuilder id(CharSequence id);
    public ExpandableTextItemBuilder movementMethod(MovementMethod movementMethod);
    public ExpandableTextItemBuilder text(String text);
    public ExpandableTextItemBuilder maxLines(int maxLines);
}
