/*
 * Holds the opt-in layout's root and five child views, each found by id once, when the binding is
 * made. inflate builds the view tree and then hands it to bind, which casts the root to
 * LinearLayout and looks up each child.
 */
package im.vector.app.features.analytics.ui.consent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calbenex.app.R;

/** The views of fragment_analytics_optin.xml. */
public final class FragmentAnalyticsOptinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView analyticsOptInTitle;

  public final TextView analyticsOptInSubtitle;

  public final TextView analyticsOptInPolicy;

  public final Button submit;

  public final Button later;

  private FragmentAnalyticsOptinBinding(LinearLayout rootView, TextView analyticsOptInTitle, TextView analyticsOptInSubtitle,
      TextView analyticsOptInPolicy, Button submit, Button later) {
    this.rootView = rootView;
    this.analyticsOptInTitle = analyticsOptInTitle;
    this.analyticsOptInSubtitle = analyticsOptInSubtitle;
    this.analyticsOptInPolicy = analyticsOptInPolicy;
    this.submit = submit;
    this.later = later;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAnalyticsOptinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; attaching, when
    // asked for, happens explicitly on the next line.
    View root = inflater.inflate(R.layout.fragment_analytics_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnalyticsOptinBinding bind(View rootView) {
    // The root must be a LinearLayout or this cast fails; an id missing from the layout leaves its
    // field null instead of failing here.
    return new FragmentAnalyticsOptinBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.analyticsOptInTitle),
        rootView.findViewById(R.id.analyticsOptInSubtitle),
        rootView.findViewById(R.id.analyticsOptInPolicy),
        rootView.findViewById(R.id.submit),
        rootView.findViewById(R.id.later));
  }
}
