/*
 * Extends LoginTitleSmallItem into a chainable Epoxy model that holds one text value and four
 * optional callbacks for bind, unbind and two kinds of visibility event. Every setter that changes
 * model state calls onMutation first, so a change made after the model was added to a controller
 * is reported by the checks in handlePreBind and handlePostBind. equals and hashCode compare the
 * base state, the text, and only whether each callback is set, not which callback it is. reset
 * clears the callbacks and the text before the base reset runs.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoginTitleSmallItem_ extends LoginTitleSmallItem implements GeneratedModel<LoginTitleSmallItem.Holder>, LoginTitleSmallItemBuilder {
   /**
    * Each listener stays null until set through its matching on... method; while it is null, the
    * matching event reaches only the base class.
    */
   private OnModelBoundListener<LoginTitleSmallItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<LoginTitleSmallItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<LoginTitleSmallItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   /**
    * onMutation runs before the text is stored, so setting text after the model was added to a
    * controller shows up in the bind-time state checks.
    */
   public LoginTitleSmallItem_ text(String text) {
      this.onMutation();
      super.setText(text);
      return this;
   }

   public String text() {
      return super.getText();
   }

   /**
    * The base class adds the model first, then addWithDebugValidation is called with the same
    * controller.
    */
   public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
      super.addTo(modelCollector);
      this.addWithDebugValidation(modelCollector);
   }

   /**
    * Checks run in order: the same instance, then the type, then the base state, then whether each
    * listener is null on both sides, then the text with null-safe equality. Two models with
    * different non-null onBind listeners and the same text compare equal.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof LoginTitleSmallItem_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         LoginTitleSmallItem_ that = (LoginTitleSmallItem_)o;
         // Only null versus non-null is compared for each listener, so swapping one callback
         // object for another does not change equality.
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if (this.getText() != null) {
               if (!this.getText().equals(that.getText())) {
                  return false;
               }
            } else if (that.getText() != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 or 0 so the hash agrees with equals. An onBind listener alone adds 1
      // here, and four more multiplications by 31 raise that to 31^4 = 923521 in the final value.
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.getText() != null ? this.getText().hashCode() : 0);
      return result;
   }

   public String toString() {
      return "LoginTitleSmallItem_{text=" + this.getText() + "}" + super.toString();
   }

   public Holder createNewHolder(ViewParent parent) {
      return new Holder();
   }

   /**
    * Runs before binding. It flags any setter call made after the model was added to a controller,
    * with the adapter position in the message.
    */
   public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * The bound listener runs before the second state check, so a listener that changes the model
    * during bind is reported.
    */
   public void handlePostBind(Holder object, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * These id, layout, span and visibility overloads only delegate and return this as
    * LoginTitleSmallItem_, so a chain keeps access to text and the listener setters.
    */
   public LoginTitleSmallItem_ id(long id) {
      super.id(id);
      return this;
   }

   public LoginTitleSmallItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public LoginTitleSmallItem_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public LoginTitleSmallItem_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   public LoginTitleSmallItem_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   public LoginTitleSmallItem_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public LoginTitleSmallItem_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * Listener setters also call onMutation because listener presence takes part in equals and
    * hashCode.
    */
   public LoginTitleSmallItem_ onBind(OnModelBoundListener<LoginTitleSmallItem_, Holder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public LoginTitleSmallItem_ onUnbind(OnModelUnboundListener<LoginTitleSmallItem_, Holder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public LoginTitleSmallItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public LoginTitleSmallItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LoginTitleSmallItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public LoginTitleSmallItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   /**
    * The base unbind runs before the unbound listener. The visibility methods below use the other
    * order: listener first, then the base class.
    */
   public void unbind(Holder holder) {
      super.unbind(holder);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   public void onVisibilityStateChanged(int visibilityState, Holder holder) {
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         // The listener receives the arguments reordered as model, holder, state.
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Clears all four listeners and the text, then the base reset runs; returns this so the cleared
    * model can be set up again in a chain.
    */
   public LoginTitleSmallItem_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      super.setText((String)null);
      super.reset();
      return this;
   }

   public LoginTitleSmallItem_ hide() {
      super.hide();
      return this;
   }

   public LoginTitleSmallItem_ show() {
      super.show();
      return this;
   }

   public LoginTitleSmallItem_ show(boolean show) {
      super.show(show);
      return this;
   }
}
