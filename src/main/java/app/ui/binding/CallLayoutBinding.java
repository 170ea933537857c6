/*
 * Binds a call screen made of an avatar, a back-to-call button, call controls, a Group, a toolbar
 * and two video areas, each with a card, a WebRTC SurfaceViewRenderer and icons. inflate creates
 * the tree from call_layout and hands its root to bind. bind runs fifteen required lookups in a
 * fixed order and stops at the first one that returns null. contentLayout is not looked up but is
 * the root cast to ConstraintLayout. A binding is built only after every lookup succeeds, so each
 * field is non-null once a caller holds one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import im.vector.app.features.call.CallControlsView;

import org.webrtc.SurfaceViewRenderer;

import res.Ids;
import res.LayoutIds;

public final class CallLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CallControlsView controlsView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group drives the visibility of the views it references rather than holding
   * them as children.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SurfaceViewRenderer localRenderer;

  /**
   * Several field names differ from their IDs: videoIcon, localCard, micIcon, durationText,
   * remoteLayout, remoteCard and remoteIcon. To trace a field back to the layout, search bind for
   * the ID it is assigned from.
   */
  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final MaterialCardView localCard;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout remoteLayout;

  /**
   * Found under the surfaceViewRenderer ID, while localRenderer comes from the localRenderer ID.
   * If both IDs named the same view, both fields would hold that one view.
   */
  @NonNull
  public final SurfaceViewRenderer remoteRenderer;

  @NonNull
  public final MaterialCardView remoteCard;

  @NonNull
  public final ImageView remoteIcon;

  @NonNull
  public final ConstraintLayout rootView;

  public CallLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull Button actionButton, @NonNull CallControlsView controlsView, @NonNull Group groupView,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull SurfaceViewRenderer localRenderer, @NonNull ImageView videoIcon,
      @NonNull MaterialCardView localCard, @NonNull ImageView micIcon,
      @NonNull ImageView speakerIcon, @NonNull TextView durationText,
      @NonNull ConstraintLayout remoteLayout, @NonNull SurfaceViewRenderer remoteRenderer,
      @NonNull MaterialCardView remoteCard, @NonNull ImageView remoteIcon) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.controlsView = controlsView;
    this.groupView = groupView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.localRenderer = localRenderer;
    this.videoIcon = videoIcon;
    this.localCard = localCard;
    this.micIcon = micIcon;
    this.speakerIcon = speakerIcon;
    this.durationText = durationText;
    this.remoteLayout = remoteLayout;
    this.remoteRenderer = remoteRenderer;
    this.remoteCard = remoteCard;
    this.remoteIcon = remoteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params and the root is
    // not attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root gets params from parent but is inserted only by
    // the addView below. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(LayoutIds.call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = Ids.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage != null) {
        id = Ids.backToCallButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
          id = Ids.controlsView;
          CallControlsView controlsView = ViewBindings.findChildViewById(rootView, id);
          if (controlsView != null) {
            id = Ids.groupView;
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView != null) {
              id = Ids.toolbar;
              MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
              if (toolbar != null) {
                // This cast runs only after the first five lookups succeed. A root of another type
                // then throws ClassCastException instead of a missing-ID error.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                id = Ids.localRenderer;
                SurfaceViewRenderer localRenderer = ViewBindings.findChildViewById(rootView, id);
                if (localRenderer != null) {
                  // This view is stored as videoIcon, and the field name does not follow the ID.
                  id = Ids.localVideoFullScreenPlaceholder;
                  ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
                  if (videoIcon != null) {
                    id = Ids.localVideoRenderer;
                    MaterialCardView localCard = ViewBindings.findChildViewById(rootView, id);
                    if (localCard != null) {
                      id = Ids.localVideoViewMuteIcon;
                      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
                      if (micIcon != null) {
                        id = Ids.speakerChangeButton;
                        ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
                        if (speakerIcon != null) {
                          id = Ids.statusText;
                          TextView durationText = ViewBindings.findChildViewById(rootView, id);
                          if (durationText != null) {
                            id = Ids.surfaceViewRendererLayout;
                            ConstraintLayout remoteLayout = ViewBindings.findChildViewById(rootView, id);
                            if (remoteLayout != null) {
                              id = Ids.surfaceViewRenderer;
                              SurfaceViewRenderer remoteRenderer = ViewBindings.findChildViewById(rootView, id);
                              if (remoteRenderer != null) {
                                id = Ids.surfaceViewRendererContainer;
                                MaterialCardView remoteCard = ViewBindings.findChildViewById(rootView, id);
                                if (remoteCard != null) {
                                  id = Ids.underlyingVideoViewMuteIcon;
                                  ImageView remoteIcon = ViewBindings.findChildViewById(rootView, id);
                                  if (remoteIcon != null) {
                                    // The root is passed twice, as rootView and as contentLayout.
                                    return new CallLayoutBinding((ConstraintLayout) rootView,
                                        avatarImage, actionButton, controlsView, groupView,
                                        toolbar, contentLayout, localRenderer, videoIcon,
                                        localCard, micIcon, speakerIcon, durationText, remoteLayout,
                                        remoteRenderer, remoteCard, remoteIcon);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, the first nine lookups succeed and surfaceViewRendererLayout does not, id
    // still holds that constant. The message then carries its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
