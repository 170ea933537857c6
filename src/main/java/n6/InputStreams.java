package n6;

import com.facebook.common.internal.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public class InputStreams {
    /**
     * Returns the bytes actually skipped. This is less than requested only when the stream ends
     * first, so asking for 10 with 4 left returns 4.
     */
    public static long skip(InputStream inputStream, long bytesToSkip) {
        try {
            Preconditions.checkNotNull(inputStream);
            Preconditions.checkArgument(bytesToSkip >= 0);
            long remaining = bytesToSkip;
            while (remaining > 0) {
                long skip = inputStream.skip(remaining);
                if (skip <= 0) {
                    // skip() made no progress: read one byte to tell a stall from the end of the stream
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skip = 1;
                }
                remaining -= skip;
            }
            return bytesToSkip - remaining;
        } catch (IOException e) {
            // The IOException escapes unchecked, although the method declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
