package im.vector.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application starts as Android starts it: its graph sets its fields and its onCreate sets the app up. */
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void applicationStarts() {
    VectorApplication app = (VectorApplication) RuntimeEnvironment.getApplication();
    assertEquals("Calbenex", app.getString(com.calbenex.app.R.string.app_name));
    assertSame(app.vectorUncaughtExceptionHandler, Thread.getDefaultUncaughtExceptionHandler());
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertFalse(notifications.getNotificationChannels().isEmpty());
  }
}
