/*
 * Declares the chainable setters of the model for the message preview; each returns the builder,
 * so calls can be chained. The id overloads give the model its identity from numbers or text keys,
 * and layout replaces the layout resource. The other setters match the attributes of
 * BottomSheetMessagePreviewItem by name and type, and spanSizeOverride decides how many grid
 * columns the row takes.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData;
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions;
import im.vector.app.features.media.ImageContentRenderer;
import text.StringResource;
import org.gallarel.android.sdk.api.util.MatrixItem;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for {@link BottomSheetMessagePreviewItemModel} models.
 */
public interface BottomSheetMessagePreviewItemBuilder {
  /**
   * Epoxy matches a model with the one of the previous build by this id, so rows of the same list
   * need different ids.
   */
  BottomSheetMessagePreviewItemBuilder id(long id);

  BottomSheetMessagePreviewItemBuilder id(long id1, long id2);

  BottomSheetMessagePreviewItemBuilder id(CharSequence key);

  BottomSheetMessagePreviewItemBuilder id(CharSequence key1, long key2);

  BottomSheetMessagePreviewItemBuilder id(CharSequence key1, CharSequence... key2);

  BottomSheetMessagePreviewItemBuilder id(Number... ids);

  /**
   * Another layout must still contain every view the holder binds by id, or reading that view
   * throws IllegalStateException.
   */
  BottomSheetMessagePreviewItemBuilder layout(int layoutRes);

  BottomSheetMessagePreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  BottomSheetMessagePreviewItemBuilder matrixItem(MatrixItem matrixItem);

  BottomSheetMessagePreviewItemBuilder body(StringResource body);

  BottomSheetMessagePreviewItemBuilder bindingOptions(BindingOptions bindingOptions);

  BottomSheetMessagePreviewItemBuilder bodyDetails(StringResource bodyDetails);

  BottomSheetMessagePreviewItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  BottomSheetMessagePreviewItemBuilder data(ImageContentRenderer.Data data);

  BottomSheetMessagePreviewItemBuilder time(String time);

  BottomSheetMessagePreviewItemBuilder locationUiData(LocationUiData locationUiData);

  BottomSheetMessagePreviewItemBuilder movementMethod(MovementMethod movementMethod);

  /**
   * Takes the Kotlin (View) -> Unit listener as a Function1, so a Java caller passes a function
   * that returns Unit.INSTANCE.
   */
  BottomSheetMessagePreviewItemBuilder userClicked(Function1<? super View, Unit> userClicked);

  BottomSheetMessagePreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
