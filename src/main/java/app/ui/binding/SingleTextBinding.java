/*
 * Binds a layout with one headline text view. There is no inflate method, only bind over a root
 * the caller supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView headlineText;

    public SingleTextBinding(@NonNull View rootView, @NonNull TextView headlineText) {
        this.rootView = rootView;
        this.headlineText = headlineText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With one lookup there is no labelled block: a null result throws at once with the id's
     * resource name, and a non-TextView child throws ClassCastException at the cast.
     */
    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id = ResourceIds.singleTextHeadline;
        TextView headlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headlineText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SingleTextBinding(rootView, headlineText);
    }
}
