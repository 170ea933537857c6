/*
 * Binds a header item made of a divider, a title and an icon. Its root is typed as plain View, and
 * inflate merges the layout into the given parent rather than creating a separate root. The parent
 * therefore becomes both the binding's root and the scope that bind searches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    public ItemHeaderBinding(
            @NonNull View rootView,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull ImageView iconView
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // A null parent fails at once with a NullPointerException naming the argument, because the
        // parent is the only root bind could receive.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into the parent, which then serves as the root.
        inflater.inflate(res.LayoutIds.itemHeader, parent);
        // bind receives the parent, so getRoot returns the parent itself, not a view created by
        // this inflation.
        return bind(parent);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        int id;

        id = app.di.ResourceIds.itemHeaderDivider;

        // There is no cast here: the divider is kept as a plain View, so a view of any type with
        // this id is accepted.
        @Nullable View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = app.di.ResourceIds.itemHeaderTitleText;

            @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = app.di.ResourceIds.itemHeaderIcon;

                @Nullable ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    // rootView is passed without a cast, so bind accepts any View as root; only
                    // the three children are checked.
                    return new ItemHeaderBinding(
                            rootView,
                            dividerView,
                            titleText,
                            iconView
                    );
                }
            }
        }

        // id holds the id whose lookup returned null. For example, with the title and the icon
        // both absent, the title's name is reported.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
