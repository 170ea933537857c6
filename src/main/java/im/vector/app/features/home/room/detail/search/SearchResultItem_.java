/*
 * Epoxy model for one search result row. It extends SearchResultItem with chainable setters,
 * optional lifecycle listeners and the equality Epoxy uses to decide when to rebind. Each data and
 * listener setter calls onMutation() before changing state, and handlePreBind and handlePostBind
 * check that the state has not changed since the model was added to a controller. For bind and
 * visibility callbacks the stored listener runs first and then the base behaviour; for unbind the
 * base runs first. equals and hashCode compare data by value but listeners only by whether they
 * are set, and reset restores every field to its default so the model can be reused.
 */
package im.vector.app.features.home.room.detail.search;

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

import im.vector.app.features.home.AvatarRenderer;

import threads.ThreadDetails;

import text.StringResource;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class SearchResultItem_ extends SearchResultItem implements GeneratedModel<SearchResultItem.Holder>, SearchResultItemBuilder {
    /**
     * Optional listeners that stay null unless set through onBind, onUnbind, onVisibilityChanged
     * or onVisibilityStateChanged; only their presence counts in equals and hashCode.
     */
    private OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(SearchResultItem.Holder holder, int position) {
        // Read into a local, so the listener that passed the null check is the one called.
        OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener. When the controller has debug validation on, it compares the
        // current state with the state recorded at addTo and throws on a difference, so a bind
        // listener that edits the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SearchResultItem.Holder holder, int position) {
        // Catches edits made between addTo and binding, before any view work happens.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(SearchResultItem.Holder holder) {
        // The base unbind runs before the listener, which is the reverse of the bind path, where
        // the listener runs after binding.
        super.unbind(holder);
        OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener) {
        // With debug validation on, onMutation throws once the model has been added to a
        // controller, so listeners and fields can only be set while the model is being built.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchResultItem.Holder holder) {
        OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener) {
        // Guarded by the same mutation check as the data setters, because the presence of this
        // listener is part of equals.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchResultItem.Holder holder) {
        // The listener gets the model and holder along with the visibility state, and then the
        // base handling runs.
        OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        // The super setter stores the value in SearchResultItem; this override only adds the
        // mutation check and returns this for chaining.
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * The overload with no argument reads back the same property that the setter writes.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ formattedDate(String formattedDate) {
        onMutation();
        // formattedDate takes an already formatted string; the model never formats dates itself.
        super.setFormattedDate(formattedDate);
        return this;
    }

    public String formattedDate() {
        return super.getFormattedDate();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ spannable(StringResource stringResource) {
        onMutation();
        super.setSpannable(stringResource);
        return this;
    }

    public StringResource spannable() {
        // The getter returns the stored StringResource as it was set, or null after reset.
        return super.getSpannable();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ sender(MatrixItem matrixItem) {
        onMutation();
        super.setSender(matrixItem);
        return this;
    }

    public MatrixItem sender() {
        return super.getSender();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ threadDetails(ThreadDetails threadDetails) {
        onMutation();
        // ThreadDetails is compared with its own equals, so a changed thread summary makes Epoxy
        // rebind the row.
        super.setThreadDetails(threadDetails);
        return this;
    }

    public ThreadDetails threadDetails() {
        return super.getThreadDetails();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ threadSummaryFormatted(String threadSummaryFormatted) {
        onMutation();
        super.setThreadSummaryFormatted(threadSummaryFormatted);
        return this;
    }

    public String threadSummaryFormatted() {
        return super.getThreadSummaryFormatted();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ areThreadMessagesEnabled(boolean enabled) {
        onMutation();
        // false is the value that reset restores.
        super.setAreThreadMessagesEnabled(enabled);
        return this;
    }

    public boolean areThreadMessagesEnabled() {
        return super.getAreThreadMessagesEnabled();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ listener(Function1<? super View, Unit> clickHandler) {
        onMutation();
        // Setting a different lambda still passes through onMutation, even though equals ignores
        // which handler is set.
        super.setListener(clickHandler);
        return this;
    }

    public Function1<? super View, Unit> listener() {
        return super.getListener();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ threadSummaryListener(Function1<? super View, Unit> clickHandler) {
        onMutation();
        // Same rules as listener: the mutation check applies, and only presence counts in equals.
        super.setThreadSummaryListener(clickHandler);
        return this;
    }

    public Function1<? super View, Unit> threadSummaryListener() {
        return super.getThreadSummaryListener();
    }

    /**
     * The holder starts empty and the parent view is not used; Epoxy binds the holder to its view
     * afterwards.
     */
    @Override
    public SearchResultItem.Holder createNewHolder(ViewParent viewParent) {
        return new SearchResultItem.Holder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, then addWithDebugValidation records the
        // state that the later mutation and bind checks compare against, when the controller has
        // validation enabled.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SearchResultItem_ show(boolean show) {
        // show, hide, spanSizeOverride, id and layout are re-declared so they return this subtype
        // and chaining keeps access to the row setters.
        super.show(show);
        return this;
    }

    @Override
    public SearchResultItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchResultItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without comparing any fields.
        if (obj == this) {
            return true;
        }
        // super.equals compares Epoxy's own base state before the row fields are checked.
        if (!(obj instanceof SearchResultItem_) || !super.equals(obj)) {
            return false;
        }
        SearchResultItem_ searchResultItem_ = (SearchResultItem_) obj;
        // Listeners are compared by presence only: two models with different non-null listeners
        // are equal, so a fresh lambda on each rebuild does not force a rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (searchResultItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (searchResultItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (searchResultItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (searchResultItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data fields use null-safe value equality, where two nulls count as equal; any difference
        // here makes Epoxy rebind the row.
        if (getAvatarRenderer() == null ? searchResultItem_.getAvatarRenderer() != null : !getAvatarRenderer().equals(searchResultItem_.getAvatarRenderer())) {
            return false;
        }
        if (getFormattedDate() == null ? searchResultItem_.getFormattedDate() != null : !getFormattedDate().equals(searchResultItem_.getFormattedDate())) {
            return false;
        }
        if (getSpannable() == null ? searchResultItem_.getSpannable() != null : !getSpannable().equals(searchResultItem_.getSpannable())) {
            return false;
        }
        if (getSender() == null ? searchResultItem_.getSender() != null : !getSender().equals(searchResultItem_.getSender())) {
            return false;
        }
        if (getThreadDetails() == null ? searchResultItem_.getThreadDetails() != null : !getThreadDetails().equals(searchResultItem_.getThreadDetails())) {
            return false;
        }
        if (getThreadSummaryFormatted() == null ? searchResultItem_.getThreadSummaryFormatted() != null : !getThreadSummaryFormatted().equals(searchResultItem_.getThreadSummaryFormatted())) {
            return false;
        }
        // The primitive flag is compared directly.
        if (getAreThreadMessagesEnabled() != searchResultItem_.getAreThreadMessagesEnabled()) {
            return false;
        }
        // Click handlers, like the lifecycle listeners, only count as set or unset.
        if ((getListener() == null) != (searchResultItem_.getListener() == null)) {
            return false;
        }
        if ((getThreadSummaryListener() == null) != (searchResultItem_.getThreadSummaryListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field in the same order, so equal models get equal hashes. Each
        // listener or handler adds 1 if set and 0 if not, each data field adds its own hash or 0
        // when null, and each step multiplies by 31 with int overflow wrapping. For example, from
        // h = super.hashCode(), a set bound listener gives h*31+1, and an unset unbound listener
        // then gives (h*31+1)*31+0.
        return (((((((((((((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0)) * 31) + (getFormattedDate() != null ? getFormattedDate().hashCode() : 0)) * 31) + (getSpannable() != null ? getSpannable().hashCode() : 0)) * 31) + (getSender() != null ? getSender().hashCode() : 0)) * 31) + (getThreadDetails() != null ? getThreadDetails().hashCode() : 0)) * 31) + (getThreadSummaryFormatted() != null ? getThreadSummaryFormatted().hashCode() : 0)) * 31) + (getAreThreadMessagesEnabled() ? 1 : 0)) * 31) + (getListener() != null ? 1 : 0)) * 31) + (getThreadSummaryListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Listeners and click handlers are left out of the text, and super.toString appends the
        // base model's description.
        return "SearchResultItem_{avatarRenderer=" + getAvatarRenderer() + ", formattedDate=" + getFormattedDate() + ", spannable=" + getSpannable() + ", sender=" + getSender() + ", threadDetails=" + getThreadDetails() + ", threadSummaryFormatted=" + getThreadSummaryFormatted() + ", areThreadMessagesEnabled=" + getAreThreadMessagesEnabled() + "}" + super.toString();
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // No mutation check runs here; the callback is stored by the base model.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> onModelBoundListener) {
        onMutation();
        // Any non-null value flips the presence bit used in equals and hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(CharSequence key) {
        // Each id overload forwards to Epoxy's own id handling and returns this; the id must stay
        // the same across builds for a row to be matched rather than replaced.
        super.id(key);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // im.vector.app.features.home.room.detail.search.SearchResultItemBuilder
    public SearchResultItem_ layout(int layoutRes) {
        // Sets the layout resource that Epoxy inflates for this row.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SearchResultItem_ reset() {
        // Listeners and object fields go back to null and the flag to false, so a reused model
        // carries nothing from its previous row.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setFormattedDate(null);
        super.setSpannable(null);
        super.setSender(null);
        super.setThreadDetails(null);
        super.setThreadSummaryFormatted(null);
        super.setAreThreadMessagesEnabled(false);
        super.setListener(null);
        super.setThreadSummaryListener(null);
        // super.reset restores Epoxy's base settings after the row fields are cleared.
        super.reset();
        return this;
    }
}
