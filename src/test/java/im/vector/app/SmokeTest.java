package im.vector.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void appName() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("Calbenex", c.getString(com.calbenex.app.R.string.app_name));
  }
}
