package app.animation;

/**
 * A frame renderer as the animation factory hands it to the renderer and to frame preparers.
 */
public interface FrameRenderer extends FrameScheduler {
}
