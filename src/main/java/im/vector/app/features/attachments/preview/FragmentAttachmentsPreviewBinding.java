/*
 * Holds the preview layout's root LinearLayout and its toolbar, two lists and two buttons, each
 * looked up by id in the constructor. inflate never attaches the root to parent and uses parent
 * only for layout parameters, so callers add the root themselves.
 */
package im.vector.app.features.attachments.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbenex.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of fragment_attachments_preview: the toolbar, the large pages, the strip and the buttons. */
public final class FragmentAttachmentsPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar attachmentPreviewerToolbar;

  public final RecyclerView attachmentPreviewerBigList;

  public final RecyclerView attachmentPreviewerMiniatureList;

  public final Button attachmentPreviewerRemoveButton;

  public final Button attachmentPreviewerSendButton;

  private FragmentAttachmentsPreviewBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id absent from the layout, and that null is stored without
    // a check.
    this.attachmentPreviewerToolbar = rootView.findViewById(R.id.attachmentPreviewerToolbar);
    this.attachmentPreviewerBigList = rootView.findViewById(R.id.attachmentPreviewerBigList);
    this.attachmentPreviewerMiniatureList = rootView.findViewById(R.id.attachmentPreviewerMiniatureList);
    this.attachmentPreviewerRemoveButton = rootView.findViewById(R.id.attachmentPreviewerRemoveButton);
    this.attachmentPreviewerSendButton = rootView.findViewById(R.id.attachmentPreviewerSendButton);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAttachmentsPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout's root must be a LinearLayout, or this cast fails.
    return new FragmentAttachmentsPreviewBinding((LinearLayout) inflater.inflate(R.layout.fragment_attachments_preview, parent, false));
  }
}
