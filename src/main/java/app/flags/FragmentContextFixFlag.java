/*
 * Reads a Boolean setting from the application's Hilt entry point, allowing at most one bound
 * value and treating none as true. The Hilt fragment bases use it to decide whether getContext
 * keeps returning the wrapped context.
 */
package app.flags;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;

public final class FragmentContextFixFlag {

    public static boolean isGetContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FlagEntryPoint.class).getFlags();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            // No bound flag counts as true.
            return true;
        } else {
            return flags.iterator().next();
        }
    }

    public interface FlagEntryPoint {
        Set<Boolean> getFlags();
    }
}
