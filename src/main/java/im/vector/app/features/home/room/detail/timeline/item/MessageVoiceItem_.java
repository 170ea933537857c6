/*
 * Builds an Epoxy model for a timeline row that holds audio message data (media URL, duration,
 * waveform samples, a local-file flag, upload and download binders, a playback tracker and two
 * view callbacks) on top of MessageVoiceItem. Each property has a chainable setter and a
 * no-argument getter, and four optional lifecycle listeners sit alongside them. A controller calls
 * addTo; Epoxy then binds through createNewHolder, handlePreBind, the base bind and
 * handlePostBind, and later calls unbind, with visibility callbacks passing through the two
 * visibility overrides. equals and hashCode decide when two models hold the same content, which
 * Epoxy uses when diffing rows.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class MessageVoiceItem_ extends MessageVoiceItem implements GeneratedModel<MessageVoiceItem.Holder>, MessageVoiceItemBuilder {
  /**
   * The four listener fields start null and are written only by onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged; reset sets them back to null.
   */
  private OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for debug validation is the state the
    // controller now holds; handlePreBind and handlePostBind later check the model against that
    // record.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "EqualsReplaceableByObjectsCall"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageVoiceItem_)) {
      return false;
    }
    // Base-class state must match before any field declared here is compared.
    if (!super.equals(o)) {
      return false;
    }
    MessageVoiceItem_ that = (MessageVoiceItem_) o;
    // Listeners are compared only by whether they are set, not by identity. A model rebuilt with a
    // new lambda on each pass therefore still equals the old one, and replacing one non-null
    // listener with another does not by itself make the models differ.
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
    // Data fields use null-safe equals: both null counts as equal, while exactly one null counts
    // as different.
    if ((getMxcUrl() != null ? !getMxcUrl().equals(that.getMxcUrl()) : that.getMxcUrl() != null)) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if ((getWaveform() != null ? !getWaveform().equals(that.getWaveform()) : that.getWaveform() != null)) {
      return false;
    }
    if (getIzLocalFile() != that.getIzLocalFile()) {
      return false;
    }
    if ((getContentUploadStateTrackerBinder() != null ? !getContentUploadStateTrackerBinder().equals(that.getContentUploadStateTrackerBinder()) : that.getContentUploadStateTrackerBinder() != null)) {
      return false;
    }
    if ((getContentDownloadStateTrackerBinder() != null ? !getContentDownloadStateTrackerBinder().equals(that.getContentDownloadStateTrackerBinder()) : that.getContentDownloadStateTrackerBinder() != null)) {
      return false;
    }
    // The two view callbacks follow the same set-or-unset rule as the lifecycle listeners, whereas
    // the binders and the playback tracker are compared with equals.
    if ((getPlaybackControlButtonClickListener() == null) != (that.getPlaybackControlButtonClickListener() == null)) {
      return false;
    }
    if ((getWaveformTouchListener() == null) != (that.getWaveformTouchListener() == null)) {
      return false;
    }
    if ((getAudioMessagePlaybackTracker() != null ? !getAudioMessagePlaybackTracker().equals(that.getAudioMessagePlaybackTracker()) : that.getAudioMessagePlaybackTracker() != null)) {
      return false;
    }
    if ((getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null)) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) {
      return false;
    }
    if (getLeftGuideline() != that.getLeftGuideline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike. Listeners and booleans add 1
    // or 0, ints add their value, and objects add their hashCode or 0 for null. For example, two
    // models that differ only in highlighted differ by exactly 31: the extra 1 is multiplied once
    // by the final 31 before leftGuideline is added. Overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMxcUrl() != null ? getMxcUrl().hashCode() : 0);
    result = 31 * result + getDuration();
    result = 31 * result + (getWaveform() != null ? getWaveform().hashCode() : 0);
    result = 31 * result + (getIzLocalFile() ? 1 : 0);
    result = 31 * result + (getContentUploadStateTrackerBinder() != null ? getContentUploadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getContentDownloadStateTrackerBinder() != null ? getContentDownloadStateTrackerBinder().hashCode() : 0);
    result = 31 * result + (getPlaybackControlButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getWaveformTouchListener() != null ? 1 : 0);
    result = 31 * result + (getAudioMessagePlaybackTracker() != null ? getAudioMessagePlaybackTracker().hashCode() : 0);
    result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
    result = 31 * result + (getHighlighted() ? 1 : 0);
    result = 31 * result + getLeftGuideline();
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's data fields, then appends the base description.
    return "MessageVoiceItem_{"
        + "mxcUrl=" + getMxcUrl()
        + ", duration=" + getDuration()
        + ", waveform=" + getWaveform()
        + ", izLocalFile=" + getIzLocalFile()
        + ", contentUploadStateTrackerBinder=" + getContentUploadStateTrackerBinder()
        + ", contentDownloadStateTrackerBinder=" + getContentDownloadStateTrackerBinder()
        + ", waveformTouchListener=" + getWaveformTouchListener()
        + ", audioMessagePlaybackTracker=" + getAudioMessagePlaybackTracker()
        + ", attributes=" + getAttributes()
        + ", highlighted=" + getHighlighted()
        + ", leftGuideline=" + getLeftGuideline()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(MessageVoiceItem.Holder holder) {
    // The base unbind runs first, so the optional listener receives the holder only after the base
    // class is done with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MessageVoiceItem.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; a new empty Holder is returned on every call.
    return new MessageVoiceItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, MessageVoiceItem.Holder holder, int position) {
    // Checked before binding, so a change made to the model after addTo fails here, with the row
    // position included in the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MessageVoiceItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageVoiceItem_ onBind(OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can reject changes to a model that is already
    // added to a controller. Every setter below keeps the same order and returns this so that
    // calls can be chained.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onUnbind(OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MessageVoiceItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageVoiceItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The optional listener is told first, and then the base class receives the same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MessageVoiceItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // Same order as above: the listener first, then the base class.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MessageVoiceItem_ mxcUrl(String mxcUrl) {
    onMutation();
    // Writes through the base setter; the no-argument mxcUrl() below reads the same value back.
    super.setMxcUrl(mxcUrl);
    return this;
  }

  public String mxcUrl() {
    return super.getMxcUrl();
  }

  @Override
  public MessageVoiceItem_ duration(int duration) {
    onMutation();
    // Zero is also the value reset restores; the int is added unchanged into hashCode.
    super.setDuration(duration);
    return this;
  }

  public int duration() {
    return super.getDuration();
  }

  @Override
  public MessageVoiceItem_ waveform(List<Integer> waveform) {
    onMutation();
    // Null is accepted here and is also what reset restores; equals then treats it as equal only
    // to another null list.
    super.setWaveform(waveform);
    return this;
  }

  public List<Integer> waveform() {
    return super.getWaveform();
  }

  @Override
  public MessageVoiceItem_ izLocalFile(boolean izLocalFile) {
    // A flag like this adds 1 or 0 to the hash, so flipping it changes equality and the hash.
    onMutation();
    super.setIzLocalFile(izLocalFile);
    return this;
  }

  public boolean izLocalFile() {
    return super.getIzLocalFile();
  }

  @Override
  public MessageVoiceItem_ contentUploadStateTrackerBinder(
      @Nullable ContentUploadStateTrackerBinder contentUploadStateTrackerBinder) {
    onMutation();
    // The binders and tracker are nullable, and their equality takes part in model comparison, so
    // passing a different instance can make otherwise identical rows unequal.
    super.setContentUploadStateTrackerBinder(contentUploadStateTrackerBinder);
    return this;
  }

  @Nullable
  public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder(
      ) {
    return super.getContentUploadStateTrackerBinder();
  }

  @Override
  public MessageVoiceItem_ contentDownloadStateTrackerBinder(
      @Nullable ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder) {
    onMutation();
    super.setContentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder);
    return this;
  }

  @Nullable
  public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder(
      ) {
    return super.getContentDownloadStateTrackerBinder();
  }

  @Override
  public MessageVoiceItem_ playbackControlButtonClickListener(
      @Nullable Function1<? super View, Unit> playbackControlButtonClickListener) {
    onMutation();
    // Only whether this callback is set affects equals and hashCode, so swapping one lambda for
    // another leaves the model equal.
    super.setPlaybackControlButtonClickListener(playbackControlButtonClickListener);
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> playbackControlButtonClickListener(
      ) {
    return super.getPlaybackControlButtonClickListener();
  }

  @Override
  public MessageVoiceItem_ waveformTouchListener(
      @Nullable MessageVoiceItem.WaveformTouchListener waveformTouchListener) {
    onMutation();
    // Same set-or-unset comparison as the click callback above.
    super.setWaveformTouchListener(waveformTouchListener);
    return this;
  }

  @Nullable
  public MessageVoiceItem.WaveformTouchListener waveformTouchListener(
      ) {
    return super.getWaveformTouchListener();
  }

  @Override
  public MessageVoiceItem_ audioMessagePlaybackTracker(
      @Nullable AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    onMutation();
    super.setAudioMessagePlaybackTracker(audioMessagePlaybackTracker);
    return this;
  }

  @Nullable
  public AudioMessagePlaybackTracker audioMessagePlaybackTracker(
      ) {
    return super.getAudioMessagePlaybackTracker();
  }

  @Override
  public MessageVoiceItem_ attributes(AbsMessageItem.Attributes attributes) {
    onMutation();
    // Unlike the view callbacks, attributes are compared with equals, so any differing value makes
    // the models unequal.
    super.setAttributes(attributes);
    return this;
  }

  public AbsMessageItem.Attributes attributes() {
    return super.getAttributes();
  }

  @Override
  public MessageVoiceItem_ highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  public boolean highlighted() {
    return super.getHighlighted();
  }

  @Override
  public MessageVoiceItem_ leftGuideline(int leftGuideline) {
    onMutation();
    // Added unchanged as the final term of hashCode. For example, models that differ only by a
    // leftGuideline of 16 versus 0 have hashes that differ by exactly 16.
    super.setLeftGuideline(leftGuideline);
    return this;
  }

  public int leftGuideline() {
    return super.getLeftGuideline();
  }

  @Override
  public MessageVoiceItem_ reset() {
    // Restores every field to its default (null for listeners and objects, 0 for ints, false for
    // booleans) before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMxcUrl(null);
    super.setDuration(0);
    super.setWaveform(null);
    super.setIzLocalFile(false);
    super.setContentUploadStateTrackerBinder(null);
    super.setContentDownloadStateTrackerBinder(null);
    super.setPlaybackControlButtonClickListener(null);
    super.setWaveformTouchListener(null);
    super.setAudioMessagePlaybackTracker(null);
    super.setAttributes(null);
    super.setHighlighted(false);
    super.setLeftGuideline(0);
    super.reset();
    return this;
  }

  @Override
  public MessageVoiceItem_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only delegate to the base model
    // and narrow the return type, so a chain keeps the MessageVoiceItem_ type.
    super.hide();
    return this;
  }

  @Override
  public MessageVoiceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageVoiceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageVoiceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageVoiceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(Number... ids) {
    // Takes the id from several numbers in one call; the overloads below take string keys, either
    // alone or mixed with a long.
    super.id(ids);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MessageVoiceItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
