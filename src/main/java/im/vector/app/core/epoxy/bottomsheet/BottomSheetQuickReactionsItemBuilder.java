/*
 * Chainable setters for a quick-reactions entry: an id, a font provider, a list of texts, a list
 * of Boolean selection flags and a listener.
 */
package im.vector.app.core.epoxy.bottomsheet;

import font.FontProvider;

import java.util.List;

/**
 * Builder interface for {@link BottomSheetQuickReactionsItem} models.
 */
public interface BottomSheetQuickReactionsItemBuilder {

  BottomSheetQuickReactionsItemBuilder id(CharSequence key);

  BottomSheetQuickReactionsItemBuilder fontProvider(FontProvider fontProvider);

  BottomSheetQuickReactionsItemBuilder texts(List<String> texts);

  BottomSheetQuickReactionsItemBuilder selecteds(List<Boolean> selecteds);

  BottomSheetQuickReactionsItemBuilder listener(BottomSheetQuickReactionsItem.Listener listener);
}
