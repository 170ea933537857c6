package app.epoxy.items;

/**
 * Each setter returns the builder, so calls can be chained in one expression.
 */
public interface TextItemBuilder
{
    public TextItemBuilder id(CharSequence id);
    public TextItemBuilder text(String text);
}
