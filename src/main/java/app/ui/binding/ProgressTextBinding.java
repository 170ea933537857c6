/*
 * Binds a progress bar and a title. inflate adds the layout's views directly into parent and binds
 * parent, so the root field is that parent; bind can also be called on any root that contains both
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ProgressTextBinding implements ViewBinding {
    public final View root;

    public final ProgressBar progressBar;

    public final TextView title;

    public ProgressTextBinding(View root,
                               ProgressBar progressBar,
                               TextView title) {
        this.root = root;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProgressTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The progress bar is checked first, so if both children are missing the message names
            // the progress bar.
            id = ResourceIds.progressTextProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ResourceIds.progressTextTitle;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new ProgressTextBinding(rootView, progressBar, title);
                }
            }
            break missingId;
        }
        // For example, a present progress bar with no title leaves id at
        // ResourceIds.progressTextTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is required because the layout is attached to it and then searched.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Attaches the layout's views to parent; bind then runs on parent.
            inflater.inflate(ResourceIds2.progressText, parent);
            return bind(parent);
        }
    }
}
