/*
 * Runs one of two thread bodies chosen by the constructor. Given a SimpleDecoder, it repeats the
 * decoder's a() call until that returns false and turns an interruption into
 * IllegalStateException. Without one, it becomes a looper thread and publishes its Handler through
 * worker.
 */
package media.decoder;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.decoder.SimpleDecoder;

public final class DecoderThread extends Thread {

    public final int kind;
    public Object worker;

    public DecoderThread() {
        super();
        this.kind = 1;
    }

    public DecoderThread(SimpleDecoder worker) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.worker = worker;
    }

    @Override
    public void run() {
        int i = this.kind;
        Object obj = this.worker;
        switch (i) {
            case 0:
                SimpleDecoder decoder = (SimpleDecoder) obj;
                try {
                    while (decoder.a()) {
                        // Do nothing.
                    }
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            default:
                // Runs a looper on this thread and publishes its handler through worker.
                Looper.prepare();
                // Must follow Looper.prepare, because a Handler built with no arguments binds to
                // this thread's looper; worker stays null until here, and Looper.loop then blocks
                // until the looper quits.
                this.worker = new Handler();
                Looper.loop();
        }
    }
}
