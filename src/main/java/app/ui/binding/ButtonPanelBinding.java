/*
 * Gathers typed references to the eight children of a button-panel layout whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind; a caller that already
 * holds the inflated view calls bind directly. bind looks up each child by ID in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the first ID that
 * was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ButtonPanelBinding implements ViewBinding {
    /**
     * Each field is set once by the constructor. When the object comes from bind, none of them is
     * null, because bind returns only after every lookup is non-null.
     */
    public final ConstraintLayout rootView; public final TextView titleText; public final TextView subtitleText; public final Button actionButton; public final Space spacer; public final LinearLayout buttonRow; public final Guideline startGuideline; public final Guideline endGuideline; public final TextView footerText;
    public ButtonPanelBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, Button actionButton, Space spacer, LinearLayout buttonRow, Guideline startGuideline, Guideline endGuideline, TextView footerText) { this.rootView = rootView; this.titleText = titleText; this.subtitleText = subtitleText; this.actionButton = actionButton; this.spacer = spacer; this.buttonRow = buttonRow; this.startGuideline = startGuideline; this.endGuideline = endGuideline; this.footerText = footerText; }
    @Override public ConstraintLayout getRoot() { return rootView; }
    public static ButtonPanelBinding bind(View view) {
        // Each step writes its ID into id before the lookup, so a null result that drops out of
        // the nesting leaves id on that view. For example, if the title and subtitle are found but
        // the action button is not, id stays at buttonPanelAction and the exception message ends
        // with that ID's resource name.
        int id = ResourceIds.buttonPanelTitle; TextView titleText = (TextView) ViewBindings.findChildViewById(view, id); if(titleText!=null){
        id = ResourceIds.buttonPanelSubtitle; TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id); if(subtitleText!=null){
        id = ResourceIds.buttonPanelAction; Button actionButton = (Button) ViewBindings.findChildViewById(view, id); if(actionButton!=null){
        id = ResourceIds.buttonPanelSpacer; Space spacer = (Space) ViewBindings.findChildViewById(view, id); if(spacer!=null){
        id = ResourceIds.buttonPanelRow; LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(view, id); if(buttonRow!=null){
        id = ResourceIds.buttonPanelStartGuideline; Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id); if(startGuideline!=null){
        id = ResourceIds.buttonPanelEndGuideline; Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id); if(endGuideline!=null){
        id = ResourceIds.buttonPanelFooter; TextView footerText = (TextView) ViewBindings.findChildViewById(view, id); if(footerText!=null){
        // The root is cast only after all children are found. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
        // message.
        final ConstraintLayout root = (ConstraintLayout) view;
        return new ButtonPanelBinding(root, titleText, subtitleText, actionButton, spacer, buttonRow, startGuideline, endGuideline, footerText); } } } } } } } } String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * Passing false to inflate makes it return the layout's own root while still taking layout
     * parameters from parent; the view is then added by hand when attach is true. With attach
     * true, parent must be non-null, since addView is called on it.
     */
    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { View root = inflater.inflate(ResourceIds2.buttonPanelLayout, parent, false); if(attach){ parent.addView(root); } return bind(root); }
}
