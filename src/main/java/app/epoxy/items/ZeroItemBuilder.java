/*
 * Fluent interface exposing only the string id setter of ZeroItem.
 */
package app.epoxy.items;

public interface ZeroItemBuilder
{
    public ZeroItemBuilder id(CharSequence id);
}
