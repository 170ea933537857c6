/*
 * Declares the chainable setters used to configure the notification settings footer model: the
 * encrypted flag, a click callback and a single-key id.
 */
package im.vector.app.core.epoxy.profiles.notifications;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface NotificationSettingsFooterModelBuilder {

    public NotificationSettingsFooterModelBuilder encrypted(boolean encrypted);

    public NotificationSettingsFooterModelBuilder clickListener(Function1<? super View, Unit> clickListener);

    public NotificationSettingsFooterModelBuilder id(CharSequence key);
}
