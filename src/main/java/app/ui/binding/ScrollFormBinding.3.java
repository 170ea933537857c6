package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

/**
 * When built by bind, rootScroll and innerScroll are the same ScrollView.
 */
public final class ScrollFormBinding implements ViewBinding {
    public final ScrollView rootScroll;
    public final TextView headerText;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final TextView captionText;
    public final Button actionButton;
    public final ScrollView innerScroll;
    public final ImageView iconView;

    public ScrollFormBinding(ScrollView root, TextView header, TextInputEditText inputText,
                             TextInputLayout inputLayout, TextView captionText, Button actionButton,
                             ScrollView innerScroll, ImageView iconView) {
        this.rootScroll = root;
        this.headerText = header;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.innerScroll = innerScroll;
        this.iconView = iconView;
    }

    @Override
    public ScrollView getRoot() {
        return rootScroll;
    }

    public static ScrollFormBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the first missing child.
        int id = ResourceIds.scrollFormHeader;
        TextView header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = ResourceIds.scrollFormInput;
            TextInputEditText inputText = ViewBindings.findChildViewById(view, id);
            if (inputText != null) {
                id = ResourceIds.scrollFormInputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                if (inputLayout != null) {
                    id = ResourceIds.scrollFormCaption;
                    TextView captionText = ViewBindings.findChildViewById(view, id);
                    if (captionText != null) {
                        id = ResourceIds.scrollFormActionButton;
                        Button actionButton = ViewBindings.findChildViewById(view, id);
                        if (actionButton != null) {
                            // The root cast sits between the action button and icon lookups. A
                            // root that is not a ScrollView throws ClassCastException only after
                            // the first five children are found, and before the icon is checked.
                            ScrollView innerScroll = (ScrollView) view;
                            id = ResourceIds.scrollFormIcon;
                            ImageView iconView = ViewBindings.findChildViewById(view, id);
                            if (iconView != null) {
                                // innerScroll fills both the root and inner slots; no separate
                                // nested ScrollView is looked up.
                                return new ScrollFormBinding(innerScroll, header, inputText, inputLayout, captionText, actionButton, innerScroll, iconView);
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false so parent can supply layout params. With attach true, parent must
        // be non-null, and bind runs after the view is added.
        View inflated = inflater.inflate(LayoutIds.scrollForm, parent, false);
        if (attach) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }
}
