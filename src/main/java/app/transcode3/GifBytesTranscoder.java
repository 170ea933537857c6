package app.transcode3;

import app.util.BufferUtils;

import app.load.Options;

import app.engine.Resource;

import java.nio.ByteBuffer;

import app.bytes.BytesResource;

import app.gif.GifDrawable;

/**
 * Copies the GIF's backing buffer into a byte array. The input resource is not recycled.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public Resource<byte[]> transcode(
      Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(BufferUtils.toBytes(byteBuffer));
  }
}
