package app.flags;

import android.content.Context;

import fp.d_2;

import java.util.Set;

import xo.b_2;

public final class FragmentContextFixFlag {

    /**
     * An empty flag set returns true, so an unbound flag behaves like a flag bound to true.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        Set<Boolean> flags = b_2.b(context, FlagEntryPoint.class).getFlags();
        d_2.d(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            // No bound flag counts as true.
            return true;
        } else {
            // With at most one bound value, the first element is the only one.
            return flags.iterator().next();
        }
    }

    public interface FlagEntryPoint {
        Set<Boolean> getFlags();
    }
}
