/*
 * Inflates activity_emoji_reaction_picker without a parent and looks up its toolbar, its search
 * view and its two fragment containers once, keeping them in final fields for the activity to use.
 */
package im.vector.app.features.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calbenex.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of activity_emoji_reaction_picker: the toolbar with its search, and the two lists. */
public final class ActivityEmojiReactionPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar emojiPickerToolbar;

  public final SearchView emojiPickerSearchView;

  public final FragmentContainerView emojiPickerWholeListFragmentContainer;

  public final FragmentContainerView emojiPickerFilteredListFragmentContainer;

  /**
   * Private, so a binding comes only from inflate, which supplies the inflated root.
   */
  private ActivityEmojiReactionPickerBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id the layout lacks, and the field would then hold null.
    this.emojiPickerToolbar = rootView.findViewById(R.id.emojiPickerToolbar);
    this.emojiPickerSearchView = rootView.findViewById(R.id.emojiPickerSearchView);
    this.emojiPickerWholeListFragmentContainer = rootView.findViewById(R.id.emojiPickerWholeListFragmentContainer);
    this.emojiPickerFilteredListFragmentContainer = rootView.findViewById(R.id.emojiPickerFilteredListFragmentContainer);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityEmojiReactionPickerBinding inflate(LayoutInflater inflater) {
    // The layout's root view must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityEmojiReactionPickerBinding((LinearLayout) inflater.inflate(R.layout.activity_emoji_reaction_picker, null, false));
  }
}
