/*
 * Binds R.layout.picture_editor, a ConstraintLayout root whose children include a
 * PictureEditorView. inflate inflates without attaching and hands the root to bind. bind fetches
 * thirteen views through required and the other twenty through a labeled block of lookups, then
 * calls the constructor. Both paths end a missing child with a NullPointerException whose message
 * names its resource: required throws at once, while the block records the failed id and throws
 * after breaking out. After construction the instance only holds the views in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.calbenex.app.picture.editor.view.PictureEditorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.picture_editor. An instance built by bind has every field non-null,
 * because bind either finds all thirty-three children or throws.
 */
public final class PictureEditorBinding implements ViewBinding {
  /**
   * This field and the following ones through closeButton are filled from the twenty lookups in
   * bind's labeled block, and only when all twenty succeed.
   */
  public final ImageView backButton;

  public final RelativeLayout bottomBar;

  public final RelativeLayout cropPanel;

  public final ImageView rotateButton;

  public final ImageView saveButton;

  public final RelativeLayout topBar;

  public final PictureEditorView pictureEditor;

  public final ImageView brushButton;

  public final RelativeLayout adjustPanel;

  public final RelativeLayout filterPanel;

  public final LinearLayout toolbarLayout;

  public final RelativeLayout overlayPanel;

  public final TextView titleText;

  public final ImageView undoButton;

  public final RelativeLayout toolsPanel;

  public final ImageView flipButton;

  public final ImageView eraseButton;

  public final LinearLayout stickerList;

  public final ImageView textButton;

  public final ImageView closeButton;

  /**
   * This field and the next twelve, through progress, are fetched by required before the labeled
   * block runs. So if one of them is missing, it is reported ahead of any absent view from the
   * block.
   */
  public final RelativeLayout white;

  public final RelativeLayout black;

  public final RelativeLayout red;

  public final RelativeLayout yellow;

  public final RelativeLayout green;

  public final RelativeLayout blue;

  public final RelativeLayout purple;

  public final ImageView graffiti;

  public final ImageView sticker;

  public final ImageView text;

  public final ImageView screenshot;

  public final ImageView mosaic;

  public final android.widget.ProgressBar progress;

  /**
   * Declared last but taken first by the constructor. bind casts the received root to
   * ConstraintLayout only after all thirty-three other views are found.
   */
  public final ConstraintLayout rootView;

  /**
   * Parameter order differs from field order, and bind passes its arguments in exactly this order.
   * Fourteen parameters are RelativeLayouts and fourteen are ImageViews, so swapping two of the same type
   * still compiles and only shows up as the wrong view behind a field.
   */
  public PictureEditorBinding(ConstraintLayout rootView, ImageView backButton,
      RelativeLayout bottomBar, RelativeLayout cropPanel,
      LinearLayout toolbarLayout, ImageView rotateButton,
      TextView titleText, ImageView saveButton,
      RelativeLayout topBar, ImageView brushButton,
      ImageView undoButton, PictureEditorView pictureEditor,
      ImageView flipButton, RelativeLayout adjustPanel,
      RelativeLayout filterPanel, ImageView eraseButton,
      ImageView textButton, ImageView closeButton,
      LinearLayout stickerList, RelativeLayout overlayPanel,
      RelativeLayout toolsPanel,
      RelativeLayout white, RelativeLayout black, RelativeLayout red, RelativeLayout yellow, RelativeLayout green, RelativeLayout blue, RelativeLayout purple, ImageView graffiti, ImageView sticker, ImageView text, ImageView screenshot, ImageView mosaic, android.widget.ProgressBar progress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.cropPanel = cropPanel;
    this.rotateButton = rotateButton;
    this.saveButton = saveButton;
    this.topBar = topBar;
    this.pictureEditor = pictureEditor;
    this.brushButton = brushButton;
    this.adjustPanel = adjustPanel;
    this.filterPanel = filterPanel;
    this.toolbarLayout = toolbarLayout;
    this.overlayPanel = overlayPanel;
    this.titleText = titleText;
    this.undoButton = undoButton;
    this.toolsPanel = toolsPanel;
    this.flipButton = flipButton;
    this.eraseButton = eraseButton;
    this.stickerList = stickerList;
    this.textButton = textButton;
    this.closeButton = closeButton;
    this.white = white;
    this.black = black;
    this.red = red;
    this.yellow = yellow;
    this.green = green;
    this.blue = blue;
    this.purple = purple;
    this.graffiti = graffiti;
    this.sticker = sticker;
    this.text = text;
    this.screenshot = screenshot;
    this.mosaic = mosaic;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PictureEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching happens afterwards and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs in two phases: thirteen calls to required, each throwing as soon as its view is missing,
   * then twenty lookups in the labeled block. For example, if the white swatch and the back button
   * are both absent, the message names the white swatch's id, because required throws for it
   * before the block is reached.
   */
  public static PictureEditorBinding bind(View rootView) {
    // The colour swatches, tools and progress view are looked up before the others.
    RelativeLayout white = required(rootView, R.id.picture_editor_white);
    RelativeLayout black = required(rootView, R.id.picture_editor_black);
    RelativeLayout red = required(rootView, R.id.picture_editor_red);
    RelativeLayout yellow = required(rootView, R.id.picture_editor_yellow);
    RelativeLayout green = required(rootView, R.id.picture_editor_green);
    RelativeLayout blue = required(rootView, R.id.picture_editor_blue);
    RelativeLayout purple = required(rootView, R.id.picture_editor_purple);
    ImageView graffiti = required(rootView, R.id.picture_editor_graffiti);
    ImageView sticker = required(rootView, R.id.picture_editor_sticker);
    ImageView text = required(rootView, R.id.picture_editor_text);
    ImageView screenshot = required(rootView, R.id.picture_editor_screenshot);
    ImageView mosaic = required(rootView, R.id.picture_editor_mosaic);
    android.widget.ProgressBar progress = required(rootView, R.id.picture_editor_progress);
    // id is set before each lookup in the block so that the code after it can name the lookup that
    // broke out. The thirteen views fetched earlier never touch it.
    int id;
    missingId: {
      id = R.id.picture_editor_back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_bottom_bar;
      RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.picture_editor_crop_panel;
      RelativeLayout cropPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.picture_editor_toolbar_layout;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.picture_editor_rotate_button;
      ImageView rotateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.picture_editor_save_button;
      ImageView saveButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.picture_editor_brush_button;
      ImageView brushButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brushButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_undo_button;
      ImageView undoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_view;
      // The result must be a PictureEditorView; an ordinary view with this id throws
      // ClassCastException here, before the remaining lookups.
      PictureEditorView pictureEditor = (PictureEditorView) ViewBindings.findChildViewById(rootView, id);
      if (pictureEditor == null) {
        break missingId;
      }

      id = R.id.picture_editor_flip_button;
      ImageView flipButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_adjust_panel;
      RelativeLayout adjustPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adjustPanel == null) {
        break missingId;
      }

      id = R.id.picture_editor_filter_panel;
      RelativeLayout filterPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.picture_editor_erase_button;
      ImageView eraseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_text_button;
      ImageView textButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.picture_editor_sticker_list;
      LinearLayout stickerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.picture_editor_overlay_panel;
      RelativeLayout overlayPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayPanel == null) {
        break missingId;
      }

      id = R.id.picture_editor_tools_panel;
      RelativeLayout toolsPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolsPanel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not field order: toolbarLayout comes
      // fifth here while its field is declared eleventh, and the thirteen views from required go
      // last. The cast of the root here is the first check of its type.
      return new PictureEditorBinding((ConstraintLayout) rootView, backButton, bottomBar,
          cropPanel, toolbarLayout, rotateButton, titleText, saveButton, topBar, brushButton,
          undoButton, pictureEditor, flipButton, adjustPanel, filterPanel, eraseButton,
          textButton, closeButton, stickerList, overlayPanel, toolsPanel,
          white, black, red, yellow, green, blue, purple, graffiti, sticker, text, screenshot, mosaic, progress);
    }
    // Reached only through a break. The message built here matches the one required builds, so the
    // text alone does not show which phase failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Finds a view the layout must hold; a missing one is named in the exception. */
  private static <T extends View> T required(View rootView, int id) {
    // T is inferred from the variable the caller assigns to, and generic erasure moves the real
    // type check there. A view of the wrong class passes through this method and throws
    // ClassCastException in bind at the assignment.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
