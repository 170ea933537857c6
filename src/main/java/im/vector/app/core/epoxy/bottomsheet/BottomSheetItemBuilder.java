/*
 * Declares a chainable setup contract for a bottom-sheet entry. Each method takes one value and
 * returns the same builder, so an id, the providers, the matrix item, display flags and callbacks
 * can be set in one expression. Only signatures are declared; storing the values and rendering are
 * left to implementers.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import resources.ColorProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Builder interface for a bottom sheet item model.
 */
public interface BottomSheetItemBuilder {

  BottomSheetItemBuilder id(CharSequence id);

  BottomSheetItemBuilder stringProvider(StringProvider stringProvider);

  BottomSheetItemBuilder colorProvider(ColorProvider colorProvider);

  BottomSheetItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  BottomSheetItemBuilder matrixItem(MatrixItem matrixItem);

  BottomSheetItemBuilder showTime(boolean showTime);

  BottomSheetItemBuilder showBody(boolean showBody);

  /**
   * The three callbacks receive the clicked View and return Kotlin's Unit, so Kotlin lambdas can
   * be passed as they are.
   */
  BottomSheetItemBuilder clickListener(Function1<? super View, Unit> clickListener);

  BottomSheetItemBuilder longClickListener(Function1<? super View, Unit> longClickListener);

  BottomSheetItemBuilder userClicked(Function1<? super View, Unit> userClicked);
}
