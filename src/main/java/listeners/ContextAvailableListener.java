package listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

/** AndroidX's context-available callback under the name the generated activity bases use. */
public interface ContextAvailableListener extends OnContextAvailableListener {
}
