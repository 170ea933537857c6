/*
 * Builds one title-and-subtitle row for an Epoxy list by adding chainable setters, bind-time
 * checks and four optional listener hooks on top of TitleSubtitleEpoxyModel, which holds the title
 * and subtitle. Callers chain title, subTitle and an id, then call addTo. addTo records the
 * model's state, and handlePreBind and handlePostBind check that state again, so a change made
 * after adding or during binding is reported. The listener fields are read at bind, unbind and
 * visibility time, and equals and hashCode look only at whether each one is set. reset clears
 * every listener and both texts.
 */
package app.bottomsheet.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * THis is generated model class
 * */
public class BottomSheetTitleModel extends TitleSubtitleEpoxyModel implements GeneratedModel<TitleSubtitleEpoxyModel.TitleSubtitleHolder>, BottomSheetTitleModelBuilder {
    /**
     * Each of these four hooks is optional; when one is null, the matching callback below skips
     * it.
     */
    public OnModelBoundListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> onModelBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds through the parent first, then records the model's current state so the later
     * validateStateHasNotChangedSinceAdded calls have something to compare against.
     */
    @Override public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only forward to the parent and
     * return this, so a chain keeps the BottomSheetTitleModel type instead of dropping to the
     * parent type.
     */
    @Override public BottomSheetTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public BottomSheetTitleModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public BottomSheetTitleModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override public BottomSheetTitleModel id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public BottomSheetTitleModel id(CharSequence id1, CharSequence... idSuffixes) {
        super.id(id1, idSuffixes);
        return this;
    }

    @Override public BottomSheetTitleModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override public BottomSheetTitleModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetTitleModel title(String title) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model already
        // added to a controller; reset calls super.setTitle directly and skips this check.
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public BottomSheetTitleModel subTitle(String subTitle) {
        onMutation();
        super.setSubTitle(subTitle);
        return this;
    }


    @Override
    public TitleSubtitleEpoxyModel.TitleSubtitleHolder createNewHolder(ViewParent parent) {
        // The parent argument is ignored; each call returns a new holder instance.
        return new TitleSubtitleEpoxyModel.TitleSubtitleHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TitleSubtitleEpoxyModel.TitleSubtitleHolder object, int position) {
        // Runs before the bind: if a tracked field changed after addTo, the check reports it with
        // this message and the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TitleSubtitleEpoxyModel.TitleSubtitleHolder object, int position) {
        // The bound listener runs first and the state check runs after it, so a listener that
        // edits the model during the bind is caught by this second check.
        OnModelBoundListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TitleSubtitleEpoxyModel.TitleSubtitleHolder object) {
        // Here the parent unbinds the holder before the unbound listener is told, the reverse of
        // the visibility callbacks below, which notify their listener before the parent.
        super.unbind(object);
        OnModelUnboundListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleSubtitleEpoxyModel.TitleSubtitleHolder object) {
        OnModelVisibilityStateChangedListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TitleSubtitleEpoxyModel.TitleSubtitleHolder object) {
        OnModelVisibilityChangedListener<BottomSheetTitleModel, TitleSubtitleEpoxyModel.TitleSubtitleHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override public BottomSheetTitleModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns the model to an empty state: all four listeners and both texts become null before
     * the parent resets the rest, so the same object can be configured again from scratch.
     */
    @Override public BottomSheetTitleModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setSubTitle(null);
        super.reset();
        return this;
    }

    @Override public BottomSheetTitleModel show() {
        super.show();
        return this;
    }

    @Override public BottomSheetTitleModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public BottomSheetTitleModel hide() {
        super.hide();
        return this;
    }

    /**
     * Listeners count only by presence, so two rows with the same texts but different listener
     * objects are equal, and a new listener instance on each build does not by itself make the
     * model look changed; texts are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomSheetTitleModel)) return false;
        if (!super.equals(o)) return false;
        BottomSheetTitleModel that = (BottomSheetTitleModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
            return false;
        }
        if ((getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with parent hash
        // h, no listeners and both texts null, the result is 31^6·h, wrapping on int overflow.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The prefix is a fixed string and does not follow the class name; the parent's own text
        // is appended after the closing brace.
        return "BottomSheetTitleItem_{"
                + "title=" + getTitle()
                + ", subTitle=" + getSubTitle()
                + "}"
                + super.toString();
    }

}
