/*
 * Binds a CoordinatorLayout screen that holds an app bar, a toolbar, a text input inside its
 * TextInputLayout, a checkbox, a list and an action button. inflate builds it from
 * LayoutIds.coordinatorForm and calls bind. bind resolves the seven required children in order and
 * throws a NullPointerException naming the first one absent. The root view is stored twice, as
 * rootLayout and as contentLayout, so both fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorFormBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final Button actionButton;

    public final CheckBox checkBox;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * Never looked up by id: bind fills it with the root view itself, so it is always identical to
     * rootLayout.
     */
    public final CoordinatorLayout contentLayout;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    public final MaterialToolbar toolbar;

    /**
     * Arguments follow the lookup order. The root is passed first and again as contentLayout, and
     * inputField comes before the inputLayout that wraps it.
     */
    public CoordinatorFormBinding(CoordinatorLayout rootLayout, AppBarLayout appBar, CoordinatorLayout contentLayout, TextInputEditText inputField, TextInputLayout inputLayout, CheckBox checkBox, RecyclerView recyclerView, Button actionButton, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * The app bar is looked up first, with the same ResourceIds.appBar that AppBarContentBinding
     * uses. The root is cast to CoordinatorLayout only once the app bar is found, so a root with
     * no app bar reports the missing appBar id rather than a ClassCastException. The remaining
     * lookups run in this order: input, input layout, checkbox, list, button, toolbar, each only
     * after the previous one succeeded.
     */
    public static CoordinatorFormBinding bind(View view) {
        int id = ResourceIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            CoordinatorLayout contentLayout = (CoordinatorLayout) view;
            id = ResourceIds.formInput;
            TextInputEditText inputField = ViewBindings.findChildViewById(view, id);
            if (inputField != null) {
                id = ResourceIds.formInputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                if (inputLayout != null) {
                    id = ResourceIds.formCheckBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        id = ResourceIds.formRecycler;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ResourceIds.formActionButton;
                            Button actionButton = ViewBindings.findChildViewById(view, id);
                            if (actionButton != null) {
                                id = ResourceIds.formToolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    return new CoordinatorFormBinding(contentLayout, appBar, contentLayout, inputField, inputLayout, checkBox, recyclerView, actionButton, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null. If the checkbox is absent, for
        // example, it is ResourceIds.formCheckBox, and the list, button and toolbar were never
        // searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CoordinatorFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot means the parent only supplies layout parameters; the
        // view is attached explicitly afterwards when attachToParent is true.
        View view = inflater.inflate(LayoutIds.coordinatorForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
