/*
 * Thin wrapper over a transcoding library. builder() starts the library's options builder by
 * passing a path to its into(), and transcode() runs the engine on the executor from
 * AppExecutors.get(), returning a Future for the work.
 */
package app.transcode2;

import executor.AppExecutors;

import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.internal.transcode.TranscodeEngine;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class Transcoder {
    public static Transcoder create() {
        return new Transcoder();
    }
    public static TranscoderOptions.Builder builder(String inputPath) {
        return com.otaliastudios.transcoder.Transcoder.into(inputPath);
    }
    public Future<Void> transcode(final TranscoderOptions request) {
        return AppExecutors.get().submit(new Callable<Void>() {
            @Override
            public Void call() {
                TranscodeEngine.transcode(request);
                // Returns null because Void has no instances. The Future completes once the engine
                // call returns or throws.
                return null;
            }
        });
    }
}
