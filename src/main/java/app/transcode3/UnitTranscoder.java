package app.transcode3;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple resource transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of resource that will be given and returned.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

  /**
   * One shared instance serves every type, because transcode never touches the value.
   */
  @SuppressWarnings("rawtypes")
  public static final UnitTranscoder<?> instance = new UnitTranscoder();

  /** Returns an instance of this resource transcoder. */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> identity() {
    // The unchecked cast holds because transcode returns its own input.
    return (ResourceTranscoder<Z, Z>) instance;
  }

  @Override
  public Resource<Z> transcode(
      Resource<Z> toTranscode, Options options) {
    return toTranscode;
  }
}
