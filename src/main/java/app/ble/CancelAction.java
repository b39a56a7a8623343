/*
 * Adapts one cancellation callback to several kinds of cancellable work, with kind picking how
 * target is stopped: cancelling a BLE request, resuming a continuation, cancelling a job,
 * disposing a subscription or cancelling a token source. The Throwable given to invoke is only
 * cast, never used.
 */
package app.ble;

import com.google.android.gms.tasks.CancellationTokenSource;

import io.reactivex.disposables.Disposable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import no.nordicsemi.android.ble.TimeoutableRequest;
import no.nordicsemi.android.ble.WaitForReadRequest;
import no.nordicsemi.android.ble.WaitForValueChangedRequest;

public final class CancelAction implements Function1 {
    /**
     * Kinds 0 to 5 have their own branches and any other value falls to the
     * CancellationTokenSource case, so target must be the type its kind expects or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CancelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Object obj = this.target;
        value = (Throwable) value;
        switch (i) {
            case 0:
                ((WaitForValueChangedRequest) obj).cancel();
                return Unit.INSTANCE;
            case 1:
                ((WaitForReadRequest) obj).cancel();
                return Unit.INSTANCE;
            case 2:
                ((TimeoutableRequest) obj).cancel();
                return Unit.INSTANCE;
            case 3:
                ((CancellableContinuationImpl) obj).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Job job = (CompletableJob) obj;
                // An inactive job, already finished or cancelled, is left untouched.
                if (job.isActive()) {
                    job.cancel(new AbortFlowException(job));
                }
                return Unit.INSTANCE;
            case 5:
                ((Disposable) obj).dispose();
                return Unit.INSTANCE;
            default:
                ((CancellationTokenSource) obj).cancel();
                return Unit.INSTANCE;
        }
    }
}
