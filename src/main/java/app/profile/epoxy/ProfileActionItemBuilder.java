/*
 * Declares chained setters for a profile action row model. Each takes one display value, such as a
 * title, icon resource, background style or click listener, and returns the builder so calls can
 * be strung together before the model is added.
 */
package app.profile.epoxy;

import android.view.View;

import com.calbenex.app.core.epoxy.profiles.ItemBgStyle;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

public interface ProfileActionItemBuilder {
  ProfileActionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  ProfileActionItemBuilder setDestructive(boolean destructive);

  ProfileActionItemBuilder setTintIcon(boolean tintIcon);

  ProfileActionItemBuilder setEditable(boolean editable);

  ProfileActionItemBuilder setEditableRes(int editableRes);

  ProfileActionItemBuilder setAccessoryRes(int accessoryRes);

  ProfileActionItemBuilder id(CharSequence id);

  ProfileActionItemBuilder setAccessoryMatrixItem(MatrixItem accessoryMatrixItem);

  /**
   * The listener receives the clicked View and returns Unit, matching a Kotlin (View) -> Unit
   * function.
   */
  ProfileActionItemBuilder listener(
      Function1<? super View, Unit> listener);

  ProfileActionItemBuilder iconRes(int iconRes);

  ProfileActionItemBuilder setItemBgStyle(ItemBgStyle itemBgStyle);

  ProfileActionItemBuilder subtitle(String subtitle);

  ProfileActionItemBuilder title(String title);
}
