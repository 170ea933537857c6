package im.vector.app.features.settings.push;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule;

/**
 * A builder interface for creating {@link PushRuleItem}.
 */
public interface PushRuleItemBuilder {

  /**
   * Set this to the push rule that this item will represent.
   */
  PushRuleItemBuilder pushRule(PushRule pushRule);

  /**
   * Set a key that uniquely identifies this model.
   */
  PushRuleItemBuilder id(CharSequence key);

  /**
   * Every id overload folds its arguments into one model id. The result should stay unique among
   * items added to the same controller.
   */
  PushRuleItemBuilder id(CharSequence key, long id);

  PushRuleItemBuilder id(long id);

  /**
   * One key plus any number of further keys, all combined into the single id.
   */
  PushRuleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PushRuleItemBuilder id(long id1, long id2);

  /**
   * Any count of numbers is accepted and combined into one id.
   */
  PushRuleItemBuilder id(Number... ids);

  /**
   * Set the layout resource of this model.
   */
  PushRuleItemBuilder layout(int layoutRes);

  /**
   * Set a listener to be called when this model is bound to a view
   */
  PushRuleItemBuilder onBind(OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener);

  /**
   * Set a listener to be called when this model is unbound from its view
   */
  PushRuleItemBuilder onUnbind(OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener);

  /**
   * Set a listener to be called when the visibility of this model's view changes.
   */
  PushRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

  /**
   * Set a listener to be called when the visibility state of this model's view changes.
   */
  PushRuleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener);

  /**
   * Set custom span size.
   */
  PushRuleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
