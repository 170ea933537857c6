/*
 * Provides GeneratedModel objects through one shared factory; the factory is a single instance,
 * but get builds a new GeneratedModel on every call.
 */
package app.room.timeline;

import dagger.internal.Factory;

public final class GeneratedModelFactory implements Factory<GeneratedModel> {
  @Override
  public GeneratedModel get() {
    return newInstance();
  }

  public static GeneratedModelFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static GeneratedModel newInstance() {
    return new GeneratedModel();
  }
  /**
   * The holder class defers creating INSTANCE until first use, and JVM class initialization runs
   * that creation once.
   */
  public static final class SingletonHolder {
    public static final GeneratedModelFactory INSTANCE=new GeneratedModelFactory();

    public static GeneratedModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
