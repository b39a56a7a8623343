/*
 * Holds one mutable, nullable future field that Java reaches directly; it starts as null.
 */
package androidx.camera.view

import com.google.common.util.concurrent.ListenableFuture

/**
 * A preview stream state observer: e is its running preview-stream flow, cleared when the flow
 * ends (app.dispatch.MultiTypeHolder's FutureCallback role).
 */
class PreviewStreamFlowHolder {
    @JvmField
    var e: ListenableFuture<Void>? = null
}
