package backend;

/**
 * Frame count, loop count and frame durations of an animation.
 */
public interface AnimationBackendInfo {

  int getFrameCount();

  /** Number of loops, 0 for endless. */
  int getLoopCount();

  /** Duration of frame frameNumber in milliseconds. */
  int getFrameDuration(int frameNumber);
}
