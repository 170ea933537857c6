/*
 * Binds a summary layout made of three text views and three row layouts. Its views are merged into
 * an existing parent instead of sitting under a root of their own. inflate adds the views to the
 * given parent and then binds against that parent, so rootView is the caller's container. bind
 * checks the six views in order and throws naming the first one it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SessionSummaryBinding implements ViewBinding {

    /**
     * Typed as View rather than as a layout class, because the root is whatever container received
     * the merged views. bind never casts it.
     */
    public final View rootView;

    public final TextView detailText;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Stores the arguments unchanged. When the binding comes from inflate, the root argument is
     * the parent passed there.
     */
    public SessionSummaryBinding(View rootView, TextView titleText, TextView subtitleText, TextView detailText, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Works on any view that holds these six IDs among its children. If the title, subtitle and
     * detail are found but the first row is not, the message names
     * ResourceIds.sessionSummaryFirstRow.
     */
    public static SessionSummaryBinding bind(View rootView) {
        int id = ResourceIds.sessionSummaryTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.sessionSummarySubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ResourceIds.sessionSummaryDetail;
                TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (detailText != null) {
                    id = ResourceIds.sessionSummaryFirstRow;
                    LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (firstRow != null) {
                        id = ResourceIds.sessionSummarySecondRow;
                        LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (secondRow != null) {
                            id = ResourceIds.sessionSummaryThirdRow;
                            LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (thirdRow != null) {
                                return new SessionSummaryBinding(rootView, titleText, subtitleText, detailText, firstRow, secondRow, thirdRow);
                            }
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // Merge layout: the views are inflated straight into the parent, which becomes the root.
    public static SessionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the merged children to parent directly, so binding
            // the parent then finds them among its children.
            inflater.inflate(LayoutIds.sessionSummary, parent);
            return bind(parent);
        }
        // With no root of their own, the merged views need a parent to go into, so a null parent
        // is rejected with the message parent.
        throw new NullPointerException("parent");
    }
}
