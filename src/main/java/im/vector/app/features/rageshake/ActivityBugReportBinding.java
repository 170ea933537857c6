/*
 * View binding for the bug report layout. bind looks up nine child views by id, fails if any is
 * missing, and keeps them in public final fields. inflate builds the layout without a parent and
 * binds it. The root must be a LinearLayout, because bind casts it to one, and each child must
 * match the class its field declares.
 */
package im.vector.app.features.rageshake;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of res/layout/activity_bug_report.xml, the bug report screen. */
public final class ActivityBugReportBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final MaterialToolbar bugReportToolbar;

  public final TextInputEditText bugReportEditText;

  public final CheckBox bugReportButtonIncludeLogs;

  public final CheckBox bugReportButtonIncludeCrashLogs;

  public final CheckBox bugReportButtonIncludeScreenshot;

  public final CheckBox bugReportButtonCanContact;

  public final ImageView bugReportScreenshotPreview;

  public final ProgressBar bugReportProgressView;

  public final Button bugReportSend;

  private ActivityBugReportBinding(LinearLayout rootView, MaterialToolbar bugReportToolbar, TextInputEditText bugReportEditText,
      CheckBox bugReportButtonIncludeLogs, CheckBox bugReportButtonIncludeCrashLogs, CheckBox bugReportButtonIncludeScreenshot,
      CheckBox bugReportButtonCanContact, ImageView bugReportScreenshotPreview, ProgressBar bugReportProgressView, Button bugReportSend) {
    this.rootView = rootView;
    this.bugReportToolbar = bugReportToolbar;
    this.bugReportEditText = bugReportEditText;
    this.bugReportButtonIncludeLogs = bugReportButtonIncludeLogs;
    this.bugReportButtonIncludeCrashLogs = bugReportButtonIncludeCrashLogs;
    this.bugReportButtonIncludeScreenshot = bugReportButtonIncludeScreenshot;
    this.bugReportButtonCanContact = bugReportButtonCanContact;
    this.bugReportScreenshotPreview = bugReportScreenshotPreview;
    this.bugReportProgressView = bugReportProgressView;
    this.bugReportSend = bugReportSend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBugReportBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params
    // aren't resolved against a container; the caller attaches it, as setContentView does.
    return bind(inflater.inflate(R.layout.activity_bug_report, null, false));
  }

  public static ActivityBugReportBinding bind(View rootView) {
    // The order of this array is tied to the indices used below, so adding or moving an id means
    // changing both together.
    int[] ids = {R.id.bugReportToolbar, R.id.bugReportEditText, R.id.bugReportButtonIncludeLogs, R.id.bugReportButtonIncludeCrashLogs,
        R.id.bugReportButtonIncludeScreenshot, R.id.bugReportButtonCanContact, R.id.bugReportScreenshotPreview,
        R.id.bugReportProgressView, R.id.bugReportSend};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Fails at bind time and names the missing id, instead of leaving a null field that breaks
        // later.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The casts follow the ids array index by index; a view of another class throws
    // ClassCastException here.
    return new ActivityBugReportBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (TextInputEditText) views[1],
        (CheckBox) views[2], (CheckBox) views[3], (CheckBox) views[4], (CheckBox) views[5], (ImageView) views[6],
        (ProgressBar) views[7], (Button) views[8]);
  }
}
