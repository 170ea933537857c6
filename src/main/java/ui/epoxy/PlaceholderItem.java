/*
 * Epoxy list model for a spacer row that holds width and height margins in two forms, plain and
 * Dp, on its base class. Only heightMargin has a chainable setter here, guarded by onMutation; the
 * id, layout, show, hide and span overrides forward to the base and return this. Optional hook
 * listeners run around bind, unbind and visibility changes. Equality and hashing compare the four
 * margins plus only the presence of each hook.
 */
package ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PlaceholderItem extends BasePlaceholderItem
        implements GeneratedModel<BasePlaceholderItem.Holder>, PlaceholderItemBuilder {
	/**
	 * Hooks supplied by callers; reset nulls them and equals checks only whether each is set.
	 */
	public OnModelBoundListener<PlaceholderItem, Holder> onBindListener_epoxyGeneratedModel;
	public OnModelUnboundListener<PlaceholderItem, Holder> onUnbindListener_epoxyGeneratedModel;
	public OnModelVisibilityStateChangedListener<PlaceholderItem, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
	public OnModelVisibilityChangedListener<PlaceholderItem, Holder> onVisibilityChangedListener_epoxyGeneratedModel;

	public PlaceholderItem() {
		super();
	}

	@Override
	public Holder createNewHolder(ViewParent parent) {
		return new Holder();
	}

	/**
	 * The bind hook runs before the state check, so a hook that edits this model during binding is
	 * reported.
	 */
	@Override
	public void handlePostBind(final Holder object, int position) {
		if (onBindListener_epoxyGeneratedModel != null) {
			onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Before binding, only the added-state check runs.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
		validateStateHasNotChangedSinceAdded(
				"The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * Sets only the plain height margin; heightMarginDp keeps its own value and both take part in
	 * equals.
	 */
	@Override
	public PlaceholderItem heightMargin(int heightMargin) {
		onMutation();
		super.setHeightMargin(heightMargin);
		return this;
	}

	/**
	 * Identity and layout overloads change no margin, so they skip onMutation and only return this
	 * for chaining.
	 */
	@Override
	public PlaceholderItem id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public PlaceholderItem id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public PlaceholderItem id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PlaceholderItem id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public PlaceholderItem id(CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public PlaceholderItem id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public PlaceholderItem layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	/**
	 * The caller's hook sees the visibility values before the base handler.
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
	 * All four margins return to 0 and all hooks to null before the base reset runs.
	 */
	@Override
	public PlaceholderItem reset() {
		onBindListener_epoxyGeneratedModel = null;
		onUnbindListener_epoxyGeneratedModel = null;
		onVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setWidthMargin(0);
		super.setWidthMarginDp(0);
		super.setHeightMargin(0);
		super.setHeightMarginDp(0);
		super.reset();
		return this;
	}

	@Override
	public PlaceholderItem show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public PlaceholderItem show() {
		super.show();
		return this;
	}

	@Override
	public PlaceholderItem hide() {
		super.hide();
		return this;
	}

	@Override
	public PlaceholderItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	/**
	 * Base addTo first, then addWithDebugValidation with the same controller.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * The unbind hook runs after the base unbind.
	 */
	@Override
	public void unbind(Holder holder) {
		super.unbind(holder);
		if (onUnbindListener_epoxyGeneratedModel != null) {
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlaceholderItem)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		PlaceholderItem that = (PlaceholderItem) o;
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
		// Margins compare as plain ints field by field, so heightMargin 8 with heightMarginDp 0
		// differs from heightMargin 0 with heightMarginDp 8.
		if (getWidthMargin() != that.getWidthMargin()) {
			return false;
		}
		if (getWidthMarginDp() != that.getWidthMarginDp()) {
			return false;
		}
		if (getHeightMargin() != that.getHeightMargin()) {
			return false;
		}
		return getHeightMarginDp() == that.getHeightMarginDp();
	}

	/**
	 * Same field order as equals, each value added after multiplying by 31; each hook adds 1 if
	 * set and 0 if not.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + getWidthMargin();
		result = 31 * result + getWidthMarginDp();
		result = 31 * result + getHeightMargin();
		result = 31 * result + getHeightMarginDp();
		return result;
	}

	/**
	 * Lists the margins, then the base string; hooks are omitted.
	 */
	@Override
	public String toString() {
		return "PlaceholderItem_{"
				+ "widthMargin=" + getWidthMargin()
				+ ", widthMarginDp=" + getWidthMarginDp()
				+ ", heightMargin=" + getHeightMargin()
				+ ", heightMarginDp=" + getHeightMarginDp()
				+ "}"
				+ super.toString();
	}
}
