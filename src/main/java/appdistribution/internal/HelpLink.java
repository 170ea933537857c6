/*
 * A value type, so two links with equal text and URL are interchangeable in sets and maps.
 */
package appdistribution.internal;

/** A link to help: the text shown and where it goes. */
public final class HelpLink {
    public final String description;
    public final String url;

    public HelpLink(String description, String url) {
        this.description = description;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of other types are never equal to a link.
        if (!(o instanceof HelpLink)) {
            return false;
        }
        HelpLink that = (HelpLink) o;
        return description.equals(that.description) && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal links hash alike.
        return description.hashCode() * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "HelpLink{description=" + description + ", url=" + url + "}";
    }
}
