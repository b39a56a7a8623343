/*
 * Carries one event into run(), which hands it to every listener in the matching static listener
 * list. The event is either an authentication completion or a revoke timing step. The two-argument
 * constructor always yields kind 0. The three-argument one takes kind from the caller, so any
 * value other than 0 or 1 lands in the revoke-response branch.
 */
package app.ble2;

import com.evrivo.developmentkit.OnAuthenticationEvent;
import com.evrivo.developmentkit.onRevokeTimingNotification;
import com.evrivo.developmentkit.onRevokeTimingSubject;

import java.util.ArrayList;

/**
 * <p>类说明：CallbackRunnable类 实现Runnable接口，用于分发认证完成和撤销时序相关的回调事件。</p>
 * <p>kind为0时通知认证完成，为1时通知撤销请求开始，其余通知撤销响应已收到。</p>
 */
public final class CallbackRunnable implements Runnable
{
    public final int kind;
    public final String eVer;
    public final int revokeStatus;

    /**
     * Fixes kind at 0, so instances built here only ever notify authentication listeners.
     */
    public CallbackRunnable(final String eVer, final int revokeStatus) {
        this.kind = 0;
        this.eVer = eVer;
        this.revokeStatus = revokeStatus;
    }

    public CallbackRunnable(final int revokeStatus, final String eVer, final int kind) {
        this.kind = kind;
        this.revokeStatus = revokeStatus;
        this.eVer = eVer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Listeners are notified in list order with a 1 ms sleep after each. An interrupt
                // during the sleep is swallowed, so the loop still reaches every listener.
                if (onRevokeTimingSubject.listeners != null)
                    for (onRevokeTimingNotification callback : (ArrayList<onRevokeTimingNotification>) onRevokeTimingSubject.listeners) {
                        callback.responseRecieved(this.revokeStatus, this.eVer);
                        try {
                            Thread.sleep(1L);
                        } catch (InterruptedException ignored) {
                        }
                    }
                break;
            case 1:
                // Same loop as the response branch, with the same 1 ms pause and swallowed
                // interrupt, but calling requestStart.
                if (onRevokeTimingSubject.listeners != null)
                    for (onRevokeTimingNotification callback : (ArrayList<onRevokeTimingNotification>) onRevokeTimingSubject.listeners) {
                        callback.requestStart(this.revokeStatus, this.eVer);
                        try {
                            Thread.sleep(1L);
                        } catch (InterruptedException ignored) {

                        }
                    }
                break;
            case 0:
                // Authentication listeners get no pause between calls, and the third argument
                // passed to them is always 0.
                if (ReaderPrefs.statusListeners != null) {
                    for (OnAuthenticationEvent stateListener : (ArrayList<OnAuthenticationEvent>) ReaderPrefs.statusListeners) {
                        stateListener.onAuthenticationCompleted(this.eVer, this.revokeStatus, 0);
                    }
                }
                break;
        }
    }
}
