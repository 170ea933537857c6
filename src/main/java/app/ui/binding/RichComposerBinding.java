/*
 * Gives typed access to a rich-text composer row with a LinearLayout root: attach, close, more and
 * send buttons, two side frames, a constraint container with its barrier and group, an avatar, a
 * title, a text input, an editor view and a scrollable format bar. Only bind is provided, so the
 * caller inflates the layout and passes its root here. bind looks up each required child in a
 * fixed nested order and constructs the binding only after the last one is found. The first
 * missing ID is carried out through the else branches and named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;

import io.element.android.wysiwyg.EditorEditText;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RichComposerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Group and Barrier are constraint helpers rather than visible content, but bind still
     * requires both.
     */
    public final Group actionGroup;
    public final ImageButton attachButton;
    public final AppCompatImageView avatarImage;
    public final Barrier barrier;
    public final ImageButton closeButton;
    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    public final LinearLayout composerLayout;
    public final ConstraintLayout constraintContainer;
    public final EditorEditText editor;
    public final LinearLayout formatBar;
    public final HorizontalScrollView formatScroll;
    public final FrameLayout leftFrame;
    public final ImageButton moreButton;
    public final FrameLayout rightFrame;
    public final ImageButton sendButton;
    public final TextInputEditText textInput;
    public final TextView titleText;

    /**
     * Parameters follow lookup order, not field order. Four ImageButtons, two FrameLayouts and two
     * LinearLayouts share types, so a positional slip in the call from bind would compile but bind
     * the wrong views.
     */
    public RichComposerBinding(LinearLayout rootView, ImageButton attachButton, FrameLayout leftFrame, FrameLayout rightFrame, ImageButton closeButton, LinearLayout composerLayout, ConstraintLayout constraintContainer, Barrier barrier, ImageButton moreButton, Group actionGroup, AppCompatImageView avatarImage, TextView titleText, TextInputEditText textInput, EditorEditText editor, LinearLayout formatBar, HorizontalScrollView formatScroll, ImageButton sendButton) {
        this.rootView = rootView;
        this.actionGroup = actionGroup;
        this.attachButton = attachButton;
        this.avatarImage = avatarImage;
        this.barrier = barrier;
        this.closeButton = closeButton;
        this.composerLayout = composerLayout;
        this.constraintContainer = constraintContainer;
        this.editor = editor;
        this.formatBar = formatBar;
        this.formatScroll = formatScroll;
        this.leftFrame = leftFrame;
        this.moreButton = moreButton;
        this.rightFrame = rightFrame;
        this.sendButton = sendButton;
        this.textInput = textInput;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException naming the first absent ID in lookup order. A child whose type
     * differs from its cast raises a ClassCastException instead, as does a root that is not a
     * LinearLayout once the first four children are found.
     */
    public static RichComposerBinding bind(View rootView) {
        // id starts as the attach button's ID, so a missing first child is reported without any
        // reassignment.
        int id = ResourceIds.rich_composer_attach_button;
        ImageButton attachButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (attachButton != null) {
            int id2 = ResourceIds.rich_composer_left_frame;
            FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (leftFrame != null) {
                int id3 = ResourceIds.rich_composer_right_frame;
                FrameLayout rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id3);
                if (rightFrame != null) {
                    int id4 = ResourceIds.rich_composer_close_button;
                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id4);
                    if (closeButton != null) {
                        // The root view is also exposed as the composer layout
                        LinearLayout composerLayout = (LinearLayout) rootView;
                        // The root cast above runs after only four lookups, so a root that is not
                        // a LinearLayout fails with a ClassCastException before the remaining
                        // children are checked.
                        int id5 = ResourceIds.rich_composer_constraint_container;
                        ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id5);
                        if (constraintContainer != null) {
                            int id6 = ResourceIds.rich_composer_barrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id6);
                            if (barrier != null) {
                                int id7 = ResourceIds.rich_composer_more_button;
                                ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(rootView, id7);
                                if (moreButton != null) {
                                    int id8 = ResourceIds.rich_composer_action_group;
                                    Group actionGroup = (Group) ViewBindings.findChildViewById(rootView, id8);
                                    if (actionGroup != null) {
                                        int id9 = ResourceIds.rich_composer_avatar_image;
                                        AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id9);
                                        if (avatarImage != null) {
                                            int id10 = ResourceIds.rich_composer_title_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                            if (titleText != null) {
                                                int id11 = ResourceIds.rich_composer_text_input;
                                                TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id11);
                                                if (textInput != null) {
                                                    int id12 = ResourceIds.rich_composer_editor;
                                                    EditorEditText editor = (EditorEditText) ViewBindings.findChildViewById(rootView, id12);
                                                    if (editor != null) {
                                                        int id13 = ResourceIds.rich_composer_format_bar;
                                                        LinearLayout formatBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id13);
                                                        if (formatBar != null) {
                                                            int id14 = ResourceIds.rich_composer_format_scroll;
                                                            HorizontalScrollView formatScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id14);
                                                            if (formatScroll != null) {
                                                                int id15 = ResourceIds.rich_composer_send_button;
                                                                ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id15);
                                                                if (sendButton != null) {
                                                                    // composerLayout fills both the rootView and
                                                                    // composerLayout parameters; the other arguments
                                                                    // match the constructor order, which is also the
                                                                    // lookup order.
                                                                    return new RichComposerBinding(composerLayout, attachButton, leftFrame, rightFrame, closeButton, composerLayout, constraintContainer, barrier, moreButton, actionGroup, avatarImage, titleText, textInput, editor, formatBar, formatScroll, sendButton);
                                                                }
                                                                // If every child but the send button is present, id
                                                                // becomes id15 and the message names that button's
                                                                // resource.
                                                                id = id15;
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        // The editor is checked before the format bar, so if
                                                        // both are missing, id12 is the ID reported.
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
        // getResourceName maps the numeric ID to its package:type/entry name, so the message
        // identifies the missing view by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
