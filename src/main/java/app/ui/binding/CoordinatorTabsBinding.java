/*
 * Binds a screen rooted in a CoordinatorLayout with an app bar, tab layout, toolbar, view pager, a
 * few controls and a nested progress block. Either inflate overload ends in bind. bind finds eight
 * views by ID, casts the root, then finds the progress view and wraps it in its own
 * ProgressBinding. The result exposes that nested binding as a field rather than the raw view. A
 * missing view anywhere in this chain makes bind throw a NullPointerException naming that view's
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorTabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBinding progress;
    public CoordinatorTabsBinding(@NonNull CoordinatorLayout rootView,
                          @NonNull AppBarLayout appBarLayout,
                          @NonNull RelativeLayout relativeLayout,
                          @NonNull Button button,
                          @NonNull CheckBox checkBox,
                          @NonNull TextView textView,
                          @NonNull TabLayout tabLayout,
                          @NonNull MaterialToolbar toolbar,
                          @NonNull ViewPager2 viewPager,
                          @NonNull CoordinatorLayout coordinatorLayout,
                          @NonNull ProgressBinding progress) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.relativeLayout = relativeLayout;
        this.button = button;
        this.checkBox = checkBox;
        this.textView = textView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
        this.progress = progress;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout params from one and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the inflated layout itself rather
        // than parent. When attachToParent is true the view is then added with addView, which
        // dereferences parent.
        View root = inflater.inflate(LayoutIds.coordinatorTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.coordinatorTabsAppBar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsRelativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsCheckBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.coordinatorTabsViewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast comes after the eight lookups and before the progress lookup. A root that
            // is not a CoordinatorLayout therefore throws ClassCastException only once those eight
            // views are found. The cast yields the same object later passed as rootView.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = ResourceIds.coordinatorTabsProgress;
            // Looked up as a plain View because only the nested binding is stored. This null check
            // covers only the progress view's own absence.
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // ProgressBinding.bind receives the found child as its root. Any exception it throws
            // propagates out of this bind, since nothing here catches it.
            ProgressBinding binding_progress = ProgressBinding.bind(progress);

            // rootView is cast a second time here. Both casts yield one object, so the rootView
            // and coordinatorLayout fields are equal.
            return new CoordinatorTabsBinding((CoordinatorLayout) rootView, appBarLayout, relativeLayout, button,
                    checkBox, textView, tabLayout, toolbar, viewPager, coordinatorLayout, binding_progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
