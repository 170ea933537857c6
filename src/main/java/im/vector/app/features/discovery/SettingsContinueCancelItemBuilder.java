/*
 * Declares the chained setters a controller calls on a continue-and-cancel row while building it:
 * each returns the builder, so calls can follow one another, and each sets one attribute of the
 * model. Besides the four attributes of the row, it offers the bind, unbind and visibility
 * listeners, the id forms, the layout and the span size.
 */
package im.vector.app.features.discovery;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The attributes of SettingsContinueCancelItem that a controller sets while building its models. */
public interface SettingsContinueCancelItemBuilder {
    SettingsContinueCancelItemBuilder canContinue(boolean canContinue);

    /**
     * Kotlin function types appear here as Function1 taking the View and returning Unit, so Kotlin
     * lambdas can be passed straight in.
     */
    SettingsContinueCancelItemBuilder cancelOnClick(Function1<? super View, Unit> cancelOnClick);

    SettingsContinueCancelItemBuilder continueOnClick(Function1<? super View, Unit> continueOnClick);

    SettingsContinueCancelItemBuilder continueText(String continueText);

    SettingsContinueCancelItemBuilder onBind(OnModelBoundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelBoundListener);

    SettingsContinueCancelItemBuilder onUnbind(OnModelUnboundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelUnboundListener);

    SettingsContinueCancelItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelVisibilityStateChangedListener);

    SettingsContinueCancelItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> onModelVisibilityChangedListener);

    /**
     * The id overloads take numbers, strings or a mix of them to give the model a stable identity
     * among the rows Epoxy compares.
     */
    SettingsContinueCancelItemBuilder id(long id);

    SettingsContinueCancelItemBuilder id(Number... ids);

    SettingsContinueCancelItemBuilder id(long id1, long id2);

    SettingsContinueCancelItemBuilder id(CharSequence key);

    SettingsContinueCancelItemBuilder id(CharSequence key1, CharSequence... keys);

    SettingsContinueCancelItemBuilder id(CharSequence key, long id);

    SettingsContinueCancelItemBuilder layout(int layoutRes);

    SettingsContinueCancelItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
