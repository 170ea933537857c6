/*
 * Creates NotificationEventPersistence objects from a Context provider and a Matrix2 provider.
 * get() resolves the Context first, then the Matrix2 value, and passes both through newInstance to
 * the constructor, producing a new persistence object per call.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix2;

public final class NotificationEventPersistence_Factory implements Factory<NotificationEventPersistence> {
  private final Provider<Context> contextProvider;

  private final Provider<Matrix2> matrixProvider;

  public NotificationEventPersistence_Factory(Provider<Context> contextProvider,
      Provider<Matrix2> matrixProvider) {
    this.contextProvider = contextProvider;
    this.matrixProvider = matrixProvider;
  }

  @Override
  public NotificationEventPersistence get() {
    return newInstance(contextProvider.get(), matrixProvider.get());
  }

  public static NotificationEventPersistence_Factory create(Provider<Context> contextProvider,
      Provider<Matrix2> matrixProvider) {
    return new NotificationEventPersistence_Factory(contextProvider, matrixProvider);
  }

  /**
   * The construction path used by get(), also open to callers that already hold both values.
   */
  public static NotificationEventPersistence newInstance(Context context, Matrix2 matrix) {
    return new NotificationEventPersistence(context, matrix);
  }
}
