package appdistribution.internal;

import java.util.List;

/** Why the testers' API is off for the project: the links that tell how to turn it on. */
public abstract class TesterApiDisabledErrorDetails {

    public abstract List<HelpLink> getHelpLinks();
}
