/*
 * Turns decoded animated images into AnimatedDrawable objects. createDrawable casts the image,
 * then createAnimationBackend assembles a drawable backend bounded by the full image, a frame
 * cache chosen by cachingStrategySupplier, a renderer over both, and optionally a frame preparer.
 * The result is wrapped by InactivityCheckingBackend with the clock and the scheduled executor.
 * The three suppliers are read on each call, so a change in their values applies to drawables
 * built afterwards.
 */
package n7;

import android.graphics.Bitmap;
import android.graphics.Rect;

import g6.Preconditions;
import g6.Supplier;

import g8.DecodedImage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import v7.AnimatedDrawableBackendProvider;

import y7.BitmapCreator;

import z7.MemoryCache;

public class ImageDecoderFactory implements f8.DrawableFactory {
    public final AnimatedDrawableBackendProvider backendProvider;
    public final ScheduledExecutorService scheduledExecutor;
    public final ExecutorService executor;
    public final m6.Clock clock;
    public final BitmapCreator bitmapCreator;
    public final MemoryCache<a6.CacheKey, DecodedImage> memoryCache;
    public final Supplier<Integer> cachingStrategySupplier;
    public final Supplier<Integer> framesToPrepareSupplier;
    public final Supplier<Boolean> cacheKeyOptionSupplier;

    public ImageDecoderFactory(AnimatedDrawableBackendProvider backendProvider, ScheduledExecutorService scheduledExecutor, ExecutorService executor, m6.Clock clock, BitmapCreator bitmapCreator, MemoryCache<a6.CacheKey, DecodedImage> memoryCache, Supplier<Integer> cachingStrategySupplier, Supplier<Integer> framesToPrepareSupplier, Supplier<Boolean> cacheKeyOptionSupplier) {
        this.backendProvider = backendProvider;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.clock = clock;
        this.bitmapCreator = bitmapCreator;
        this.memoryCache = memoryCache;
        this.cachingStrategySupplier = cachingStrategySupplier;
        this.framesToPrepareSupplier = framesToPrepareSupplier;
        this.cacheKeyOptionSupplier = cacheKeyOptionSupplier;
    }

    public final t7.AnimatedDrawableBackend createAnimatedDrawableBackend(t7.AnimatedImageResult imageResult) {
        t7.AnimatedImage image = imageResult.getImage();
        // The bounds span the whole image from (0,0) to its width and height, for example
        // 0,0,320,240 for a 320x240 image.
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        return this.backendProvider.get(imageResult, rect);
    }

    public final v7.AnimatedFrameCache createAnimatedFrameCache(t7.AnimatedImageResult imageResult) {
        // The key pairs the result's hashCode with the current cacheKeyOptionSupplier flag.
        // Entries live in the memoryCache shared by every drawable this factory builds.
        return new v7.AnimatedFrameCache(new j7.FrameCacheKey(imageResult.hashCode(), this.cacheKeyOptionSupplier.get().booleanValue()), this.memoryCache);
    }

    public final h7.AnimationBackend createAnimationBackend(t7.AnimatedImageResult imageResult, Bitmap.Config config) {
        k7.FramePreparer framePreparer;
        k7.FixedFramesPreparationStrategy preparationStrategy;
        t7.AnimatedDrawableBackend backend = createAnimatedDrawableBackend(imageResult);
        app.animation.FrameCache frameCache = createFrameCache(imageResult);
        l7.BackendFrameRenderer frameRenderer = new l7.BackendFrameRenderer(frameCache, backend);
        int intValue = this.framesToPrepareSupplier.get().intValue();
        // Frames are only prepared ahead when a positive count is configured
        if (intValue > 0) {
            preparationStrategy = new k7.FixedFramesPreparationStrategy(intValue);
            framePreparer = createFramePreparer(frameRenderer, config);
        } else {
            // When no count is configured, both values are passed to the renderer as null.
            framePreparer = null;
            preparationStrategy = null;
        }
        // The frameCache and frameRenderer built above are shared by the AnimatedDrawableRenderer
        // and by any preparer. The inactivity wrapper takes the clock and the scheduled executor,
        // not the plain executor.
        return h7.InactivityCheckingBackend.createForBackend(new app.animation.AnimatedDrawableRenderer(this.bitmapCreator, frameCache, new l7.BackendAnimationInformation(backend), frameRenderer, preparationStrategy, framePreparer), this.clock, this.scheduledExecutor);
    }

    public final app.animation.FrameCache createFrameCache(t7.AnimatedImageResult imageResult) {
        // Strategy codes: 1 and 2 both wrap an AnimatedFrameCache over the shared memoryCache and
        // differ only in the boolean passed. Code 3 selects KeepLastFrameCache, and any other
        // value, including 0 or a negative number, selects NoOpFrameCache.
        switch (this.cachingStrategySupplier.get().intValue()) {
            case 1:
                return new j7.MemoryBackedFrameCache(createAnimatedFrameCache(imageResult), true);
            case 2:
                return new j7.MemoryBackedFrameCache(createAnimatedFrameCache(imageResult), false);
            case 3:
                return new j7.KeepLastFrameCache();
            default:
                return new j7.NoOpFrameCache();
        }
    }

    @Override
    public boolean supportsImageType(DecodedImage image) {
        return image instanceof g8.AnimatedDecodedImage;
    }

    @Override
    public m7.AnimatedDrawable createDrawable(DecodedImage image) {
        g8.AnimatedDecodedImage animatedImage = (g8.AnimatedDecodedImage) image;
        t7.AnimatedImage imageData = animatedImage.getAnimatedImage();
        // A null animated image yields a null config. That config is used only by
        // createFramePreparer, where it becomes ARGB_8888, and only if framesToPrepareSupplier
        // gives a positive count.
        return new m7.AnimatedDrawable(createAnimationBackend(Preconditions.checkNotNull(animatedImage.getImageResult()), imageData != null ? imageData.getAnimatedBitmapConfig() : null));
    }

    public final k7.FramePreparer createFramePreparer(app.animation.FrameRenderer frameRenderer, Bitmap.Config config) {
        // A null config defaults to ARGB_8888. The preparer receives the plain executor, while the
        // scheduled executor goes to the inactivity wrapper.
        return new k7.DefaultFramePreparer(this.bitmapCreator, frameRenderer, config == null ? Bitmap.Config.ARGB_8888 : config, this.executor);
    }
}
