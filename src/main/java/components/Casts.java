package components;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's unchecked cast under the name the generated activity bases use. */
public final class Casts {
  private Casts() {}

  public static <T> T unsafeCast(Object object) {
    return UnsafeCasts.unsafeCast(object);
  }
}
