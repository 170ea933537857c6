/*
 * Implemented by the generated component to inject ReviewTermsActivity's fields.
 */
package im.vector.app.features.terms;

public interface ReviewTermsActivity_GeneratedInjector {
  void injectReviewTermsActivity(ReviewTermsActivity reviewTermsActivity);
}
