/*
 * Supplies EmojiRecyclerAdapter instances that need no dependencies; create returns one shared
 * factory held in InstanceHolder, while get() builds a new adapter on each call.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

public final class EmojiRecyclerAdapter_Factory implements Factory<EmojiRecyclerAdapter> {
  @Override
  public EmojiRecyclerAdapter get() {
    return newInstance();
  }

  public static EmojiRecyclerAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static EmojiRecyclerAdapter newInstance() {
    return new EmojiRecyclerAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first use, so this single factory is made the first
     * time create() runs.
     */
    private static final EmojiRecyclerAdapter_Factory INSTANCE = new EmojiRecyclerAdapter_Factory();

    private InstanceHolder() {
    }

    public static EmojiRecyclerAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
