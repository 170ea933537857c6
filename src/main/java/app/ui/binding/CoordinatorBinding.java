/*
 * Gives typed access to the views of a CoordinatorLayout screen built around an app bar, a list
 * and a radio group. inflate creates the tree from its layout resource, attaches it if asked, and
 * passes the root to bind. bind checks the required children one at a time in a fixed order, each
 * check nested inside the previous success, and only the innermost step builds the binding. When a
 * lookup returns null, control unwinds through the else branches carrying that lookup's ID, and
 * that ID is named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor sets every field once, and bind is the path that fills them from a real view
 * tree.
 */
public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Refers to the same object as rootView, because bind passes the root view for both
     * parameters.
     */
    public final CoordinatorLayout coordinator;
    public final RecyclerView list;
    public final Button primaryButton;
    public final AppCompatRadioButton radio1;
    public final AppCompatRadioButton radio2;
    public final AppCompatRadioButton radio3;
    public final RadioGroup radioGroup;
    public final Button secondaryButton;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final MaterialToolbar toolbar;

    /**
     * The parameter order differs from the field order, and several parameters share a type (two
     * Buttons, three TextViews, three radio buttons). A positional swap in the call from bind
     * would still compile but wire the wrong views, so match arguments against this signature, not
     * the field list.
     */
    public CoordinatorBinding(CoordinatorLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView list, CollapsingToolbarLayout collapsingToolbar, Button primaryButton, Button secondaryButton, TextView text1, TextView text2, TextView text3, AppCompatRadioButton radio1, RadioGroup radioGroup, AppCompatRadioButton radio2, AppCompatRadioButton radio3, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.list = list;
        this.primaryButton = primaryButton;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioGroup = radioGroup;
        this.secondaryButton = secondaryButton;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first required ID, in lookup order, that has no matching
     * descendant. If a view with an ID has a different type, or the root is not a
     * CoordinatorLayout once the app bar is found, a ClassCastException is thrown instead.
     */
    public static CoordinatorBinding bind(View rootView) {
        // id holds the ID to report and starts as the app bar's ID, so a missing app bar is named
        // without any reassignment.
        int id = ResourceIds.coordinator_app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root view is also exposed as the coordinator
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            int id2 = ResourceIds.coordinator_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (list != null) {
                int id3 = ResourceIds.coordinator_collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id3);
                if (collapsingToolbar != null) {
                    int id4 = ResourceIds.coordinator_primary_button;
                    Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id4);
                    if (primaryButton != null) {
                        int id5 = ResourceIds.coordinator_secondary_button;
                        Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id5);
                        if (secondaryButton != null) {
                            int id6 = ResourceIds.coordinator_text1;
                            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (text1 != null) {
                                int id7 = ResourceIds.coordinator_text2;
                                TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (text2 != null) {
                                    int id8 = ResourceIds.coordinator_text3;
                                    TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (text3 != null) {
                                        int id9 = ResourceIds.coordinator_radio1;
                                        AppCompatRadioButton radio1 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id9);
                                        if (radio1 != null) {
                                            int id10 = ResourceIds.coordinator_radio_group;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id10);
                                            if (radioGroup != null) {
                                                int id11 = ResourceIds.coordinator_radio2;
                                                AppCompatRadioButton radio2 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id11);
                                                if (radio2 != null) {
                                                    int id12 = ResourceIds.coordinator_radio3;
                                                    AppCompatRadioButton radio3 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id12);
                                                    if (radio3 != null) {
                                                        int id13 = ResourceIds.coordinator_toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id13);
                                                        if (toolbar != null) {
                                                            // The root goes in twice, filling rootView and
                                                            // coordinator; the other arguments follow the
                                                            // constructor order radio1, radioGroup, radio2,
                                                            // radio3, not the lookup order of the fields.
                                                            return new CoordinatorBinding(coordinator, appBar, coordinator, list, collapsingToolbar, primaryButton, secondaryButton, text1, text2, text3, radio1, radioGroup, radio2, radio3, toolbar);
                                                        }
                                                        // Each else branch copies the ID of the failed
                                                        // lookup into id. For example, if everything through
                                                        // radio3 is found but the toolbar is not, id becomes
                                                        // id13 and the message names the toolbar's resource.
                                                        id = id13;
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // identifies the missing view by its name in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
