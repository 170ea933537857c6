/*
 * Epoxy list model for a button row that stores text, text color, icon, icon tint, click listener,
 * gravity and bold on its base class. Its attribute setters go through the chainable
 * GenericButtonItemBuilder methods, while id, layout, show, hide and span overrides pass straight
 * to the base model. Four optional hook listeners run around bind, unbind and visibility events.
 * Equality and hashing cover every attribute but only the presence of listeners, which is what the
 * controller uses to tell changed rows apart.
 */
package ui.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class GenericButtonItemNew extends BaseGenericButtonItem
		implements GeneratedModel<BaseGenericButtonItem.Holder>, GenericButtonItemBuilder {
	/**
	 * Optional hooks called after binding, after unbinding and on visibility events; reset clears
	 * all four, and equality sees only whether each is set.
	 */
	public OnModelBoundListener<GenericButtonItemNew, Holder> onBindListener_epoxyGeneratedModel;
	public OnModelUnboundListener<GenericButtonItemNew, Holder> onUnbindListener_epoxyGeneratedModel;
	public OnModelVisibilityStateChangedListener<GenericButtonItemNew, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
	public OnModelVisibilityChangedListener<GenericButtonItemNew, Holder> onVisibilityChangedListener_epoxyGeneratedModel;

	public GenericButtonItemNew() {
		super();
	}

	@Override
	public Holder createNewHolder(ViewParent parent) {
		return new Holder();
	}

	/**
	 * Runs the bind hook first and then checks that the model was not altered since it was added,
	 * so a hook that changes this model during binding is caught by that check.
	 */
	@Override
	public void handlePostBind(final Holder object, int position) {
		if (onBindListener_epoxyGeneratedModel != null) {
			onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Before binding only the state check runs; its message tells a change made after adding apart
	 * from one made inside the bind call.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * Attribute setters call onMutation before writing so the base model can validate a change
	 * made after the model was added; textColor, text and listener follow the same pattern.
	 */
	@Override
	public GenericButtonItemNew iconRes(Integer iconRes) {
		onMutation();
		super.setIconRes(iconRes);
		return this;
	}

	@Override
	public GenericButtonItemNew iconTint(Integer iconTint) {
		onMutation();
		super.setIconTint(iconTint);
		return this;
	}

	/**
	 * The id, layout, show, hide and span overrides only forward to the base model and narrow the
	 * return type for chaining; they skip onMutation.
	 */
	@Override
	public GenericButtonItemNew id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public GenericButtonItemNew id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public GenericButtonItemNew id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public GenericButtonItemNew id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public GenericButtonItemNew id(CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public GenericButtonItemNew id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public GenericButtonItemNew layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public GenericButtonItemNew listener(Function1<? super View, Unit> listener) {
		onMutation();
		super.setListener(listener);
		return this;
	}

	@Override
	public GenericButtonItemNew text(String text) {
		onMutation();
		super.setText(text);
		return this;
	}

	@Override
	public GenericButtonItemNew textColor(Integer textColor) {
		onMutation();
		super.setTextColor(textColor);
		return this;
	}

	/**
	 * The external hook sees the visibility percentages before the base model's own handler runs.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Holder holder) {
		if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
			onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
		}

		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, Holder holder) {
		if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
		}

		super.onVisibilityStateChanged(visibilityState, holder);
	}

	/**
	 * Returns every attribute to its default: null for the boxed values and the listener, 0 for
	 * gravity, false for bold, with hooks cleared first and the base reset last.
	 */
	@Override
	public GenericButtonItemNew reset() {
		onBindListener_epoxyGeneratedModel = null;
		onUnbindListener_epoxyGeneratedModel = null;
		onVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setText(null);
		super.setListener(null);
		super.setTextColor(null);
		super.setIconRes(null);
		super.setIconTint(null);
		super.setGravity(0);
		super.setBold(false);
		super.reset();
		return this;
	}

	@Override
	public GenericButtonItemNew show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public GenericButtonItemNew show() {
		super.show();
		return this;
	}

	@Override
	public GenericButtonItemNew hide() {
		super.hide();
		return this;
	}

	@Override
	public GenericButtonItemNew spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	/**
	 * The base addTo runs first, then addWithDebugValidation with the same controller.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * The unbind hook fires only after the base unbind has finished with the holder.
	 */
	@Override
	public void unbind(Holder holder) {
		super.unbind(holder);
		if (onUnbindListener_epoxyGeneratedModel != null) {
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	/**
	 * Equal only if both are this class, the base fields match and every attribute matches; text
	 * and the Integer attributes compare by value, with null equal only to null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GenericButtonItemNew)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		GenericButtonItemNew that = (GenericButtonItemNew) o;
		if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
			return false;
		}
		// Listeners count only by presence: two rows with different lambdas compare equal, so
		// swapping one non-null listener for another does not by itself mark the model changed.
		if ((getListener() == null) != (that.getListener() == null)) {
			return false;
		}
		if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
			return false;
		}
		if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
			return false;
		}
		if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
			return false;
		}
		if (getGravity() != that.getGravity()) {
			return false;
		}
		return getBold() == that.getBold();
	}

	/**
	 * Folds each field into the running value with the 31 multiplier; listeners add 1 or 0 so
	 * hashing agrees with equals, which compares only their presence.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getText() != null ? getText().hashCode() : 0);
		result = 31 * result + (getListener() != null ? 1 : 0);
		result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
		result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
		result = 31 * result + (getIconTint() != null ? getIconTint().hashCode() : 0);
		result = 31 * result + getGravity();
		result = 31 * result + (getBold() ? 1 : 0);
		return result;
	}

	/**
	 * The base model's string is appended after the closing brace; listeners are left out.
	 */
	@Override
	public String toString() {
		return "GenericButtonItemNew_{"
				+ "text=" + getText()
				+ ", textColor=" + getTextColor()
				+ ", iconRes=" + getIconRes()
				+ ", iconTint=" + getIconTint()
				+ ", gravity=" + getGravity()
				+ ", bold=" + getBold()
				+ "}"
				+ super.toString();
	}
}
