/*
 * Builder contract whose setters return a ControllerBuilder so calls can be chained before
 * build().
 */
package ui.drawee;

import android.net.Uri;

public interface ControllerBuilder {
    ControllerBuilder setUri(Uri uri);
    ControllerBuilder setController(Controller controller);
    Controller build();
}
