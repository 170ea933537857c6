/*
 * The activity casts its generated component to this and calls it once its context is available.
 */
package com.calbenex.app.features.userprofile;

public interface BaseMavericksActivity_GeneratedInjector {
  void injectBaseMavericksActivity(BaseMavericksActivity<?> baseMavericksActivity);
}
