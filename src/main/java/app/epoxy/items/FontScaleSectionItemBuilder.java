/*
 * Fluent interface limited to setting the section name and a string id.
 */
package app.epoxy.items;

public interface FontScaleSectionItemBuilder
{
    public FontScaleSectionItemBuilder sectionName(String sectionName);
    public FontScaleSectionItemBuilder id(CharSequence id);
}
