package app.transcode3;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transcoding from one type of resource to another.
 *
 * @param <Z> The type of resource this transcoder can transcode from.
 * @param <R> The type of resource this transcoder can transcode to.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Returns the converted resource. Implementations may return null when they cannot convert the
   * input.
   */
  Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
