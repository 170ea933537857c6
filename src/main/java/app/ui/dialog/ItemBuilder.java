/*
 * Chained setters a caller uses to configure a GenericItem. Each returns ItemBuilder so calls can
 * follow one another, and GenericItem implements each one by calling onMutation and the matching
 * base setter.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import im.vector.app.core.ui.list.ItemStyle;
import text.StringResource;

/**
 * Builder methods of {@link GenericItem}.
 */
public interface ItemBuilder {
  ItemBuilder description(StringResource description);

  ItemBuilder hasIndeterminateProcess(boolean hasIndeterminateProcess);

  ItemBuilder style(ItemStyle style);

  ItemBuilder id(CharSequence key);

  ItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  ItemBuilder title(StringResource title);

  ItemBuilder titleIconResourceId(int titleIconResourceId);

  ItemBuilder endIconResourceId(int endIconResourceId);
}
