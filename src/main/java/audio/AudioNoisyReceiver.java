/*
 * Relays the system ACTION_AUDIO_BECOMING_NOISY broadcast to a single NoisyListener. register
 * stores the listener and subscribes on the application context; unregister swaps in
 * NoisyListener.NONE and then unsubscribes.
 */
package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class AudioNoisyReceiver extends BroadcastReceiver {
    public final Context appContext;
    public NoisyListener listener = NoisyListener.NONE;

    public AudioNoisyReceiver(Context ctx) { this.appContext = ctx.getApplicationContext(); }

    public void register(NoisyListener l) {
        this.listener = l;
        IntentFilter f = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        appContext.registerReceiver(this, f);
    }

    public void unregister() {
        this.listener = NoisyListener.NONE;
        // Android throws when a receiver that is not registered is unregistered. The exception is
        // swallowed here, so a second unregister does nothing.
        try { appContext.unregisterReceiver(this); } catch (Exception ignored) {}
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            listener.onBecomingNoisy();
        }
    }
}
