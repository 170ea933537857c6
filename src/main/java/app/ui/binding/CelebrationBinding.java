/*
 * Binds a celebration screen whose ConstraintLayout root holds sixteen required children: an
 * image, three buttons, two texts, four Space views, a Barrier, two Guidelines, two Groups and a
 * CompatKonfetti view. inflate creates the layout and delegates to bind, which resolves every
 * child by ID before building the binding. The first child that cannot be found stops the process
 * with a NullPointerException naming its resource. The finished binding exposes the root through
 * getRoot and each child as a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import im.vector.app.core.ui.views.CompatKonfetti;

public final class CelebrationBinding implements ViewBinding {
    /**
     * The constraint helpers (barrier, guidelines, groups) are held here alongside the visible
     * widgets, so code can reach them through the binding. Once bind returns, all sixteen child
     * fields and the root are non-null.
     */
    public final ConstraintLayout rootView; public final ImageView imageView; public final Button firstButton; public final Space spaceOne; public final Space spaceTwo; public final Space spaceThree; public final Space spaceFour; public final TextView titleText; public final Button secondButton; public final Button thirdButton; public final TextView messageText; public final Barrier barrier; public final Guideline startGuideline; public final Guideline endGuideline; public final Group groupOne; public final Group groupTwo; public final CompatKonfetti konfetti;
    /**
     * The constructor copies its arguments without checking them. The non-null guarantee holds
     * only for instances produced by bind.
     */
    public CelebrationBinding(ConstraintLayout rootView, ImageView imageView, Button firstButton, Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour, TextView titleText, Button secondButton, Button thirdButton, TextView messageText, Barrier barrier, Guideline startGuideline, Guideline endGuideline, Group groupOne, Group groupTwo, CompatKonfetti konfetti) { this.rootView = rootView; this.imageView = imageView; this.firstButton = firstButton; this.spaceOne = spaceOne; this.spaceTwo = spaceTwo; this.spaceThree = spaceThree; this.spaceFour = spaceFour; this.titleText = titleText; this.secondButton = secondButton; this.thirdButton = thirdButton; this.messageText = messageText; this.barrier = barrier; this.startGuideline = startGuideline; this.endGuideline = endGuideline; this.groupOne = groupOne; this.groupTwo = groupTwo; this.konfetti = konfetti; }
    @Override public ConstraintLayout getRoot() { return rootView; }
    public static CelebrationBinding bind(View view) {
        // The lookups run in a fixed order, from image through konfetti, and each is guarded by
        // its own null check. id is updated before every lookup, so on failure it holds the ID of
        // the first missing child. For example, with everything up to the message text present but
        // no barrier, id ends at celebrationBarrier.
        int id = ResourceIds.celebrationImage; ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id); if(imageView!=null){
        id = ResourceIds.celebrationFirstButton; Button firstButton = (Button) ViewBindings.findChildViewById(view, id); if(firstButton!=null){
        id = ResourceIds.celebrationSpaceOne; Space spaceOne = (Space) ViewBindings.findChildViewById(view, id); if(spaceOne!=null){
        id = ResourceIds.celebrationSpaceTwo; Space spaceTwo = (Space) ViewBindings.findChildViewById(view, id); if(spaceTwo!=null){
        id = ResourceIds.celebrationSpaceThree; Space spaceThree = (Space) ViewBindings.findChildViewById(view, id); if(spaceThree!=null){
        id = ResourceIds.celebrationSpaceFour; Space spaceFour = (Space) ViewBindings.findChildViewById(view, id); if(spaceFour!=null){
        id = ResourceIds.celebrationTitle; TextView titleText = (TextView) ViewBindings.findChildViewById(view, id); if(titleText!=null){
        id = ResourceIds.celebrationSecondButton; Button secondButton = (Button) ViewBindings.findChildViewById(view, id); if(secondButton!=null){
        id = ResourceIds.celebrationThirdButton; Button thirdButton = (Button) ViewBindings.findChildViewById(view, id); if(thirdButton!=null){
        id = ResourceIds.celebrationMessage; TextView messageText = (TextView) ViewBindings.findChildViewById(view, id); if(messageText!=null){
        // Barrier, Guideline and Group are ConstraintLayout helper types, yet they are found the
        // same way as ordinary widgets. If the layout declares them, a missing one fails the whole
        // bind just like a missing button.
        id = ResourceIds.celebrationBarrier; Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id); if(barrier!=null){
        id = ResourceIds.celebrationStartGuideline; Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id); if(startGuideline!=null){
        id = ResourceIds.celebrationEndGuideline; Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id); if(endGuideline!=null){
        id = ResourceIds.celebrationGroupOne; Group groupOne = (Group) ViewBindings.findChildViewById(view, id); if(groupOne!=null){
        id = ResourceIds.celebrationGroupTwo; Group groupTwo = (Group) ViewBindings.findChildViewById(view, id); if(groupTwo!=null){
        // The CompatKonfetti child is the last lookup, so it is reported only when all fifteen
        // earlier children are present.
        id = ResourceIds.celebrationKonfetti; CompatKonfetti konfetti = (CompatKonfetti) ViewBindings.findChildViewById(view, id); if(konfetti!=null){
        // The cast of the root to ConstraintLayout comes after every child lookup. A root of
        // another type is caught only after all children were found, and it raises
        // ClassCastException.
        final ConstraintLayout root = (ConstraintLayout) view;
        // Any failed check falls through all sixteen closing braces to this line. getResourceName
        // turns the numeric id into the resource's full name for the message.
        return new CelebrationBinding(root, imageView, firstButton, spaceOne, spaceTwo, spaceThree, spaceFour, titleText, secondButton, thirdButton, messageText, barrier, startGuideline, endGuideline, groupOne, groupTwo, konfetti); } } } } } } } } } } } } } } } } String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * The inflated root is attached manually only when attach is true, after inflating with
     * attachToRoot false. This way bind always receives the layout root and never the parent.
     */
    public static CelebrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { View root = inflater.inflate(ResourceIds2.celebrationLayout, parent, false); if(attach){ parent.addView(root); } return bind(root); }
}
