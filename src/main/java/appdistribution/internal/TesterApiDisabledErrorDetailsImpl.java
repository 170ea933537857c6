/*
 * Wraps a non-null list of help links as a value whose equality and hash follow the list's.
 */
package appdistribution.internal;

import java.util.List;

public final class TesterApiDisabledErrorDetailsImpl extends TesterApiDisabledErrorDetails {
    public final List<HelpLink> helpLinks;

    /**
     * Rejects a null list up front because equals and hashCode call methods on it; the list is
     * kept exactly as passed in, with no copy.
     */
    public TesterApiDisabledErrorDetailsImpl(List<HelpLink> helpLinks) {
        if (helpLinks == null) {
            throw new NullPointerException("Null helpLinks");
        }
        this.helpLinks = helpLinks;
    }

    @Override
    public List<HelpLink> getHelpLinks() {
        return helpLinks;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TesterApiDisabledErrorDetails) {
            TesterApiDisabledErrorDetails that = (TesterApiDisabledErrorDetails) o;
            // Uses List equality, so the same links in a different order do not match.
            return this.helpLinks.equals(that.getHelpLinks());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.helpLinks.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "TesterApiDisabledErrorDetails{"
                + "helpLinks=" + helpLinks
                + "}";
    }
}
