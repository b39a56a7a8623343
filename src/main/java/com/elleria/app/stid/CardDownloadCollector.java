/*
 * Flow collector that passes each non-null string to the downloader's register step. On null it
 * unregisters and emits a Downloaded status with zero on the downloader's status flow.
 */
package com.elleria.app.stid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardDownloadCollector implements FlowCollector<String> {

    public final StidCardDownloader downloader;

    public CardDownloadCollector(StidCardDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final Object emit(String s, Continuation<? super Unit> continuation) {
        if (s != null) {
            StidCardDownloader._access$register(downloader, s);
        } else {
            StidCardDownloader._access$unregister(downloader);
            Object result = downloader.statusFlow.emit(
                    new DownloadStatus.Downloaded(0, StidUtilsKt.getVcardDownloadEndStatusMessage(downloader.context, 0)),
                    continuation);
            // Pass suspension through; otherwise the emit finished and Unit is returned
            if (result == nl.a_2.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
