package com.elleria.app.stid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Restarts the card download whenever a failed download status is emitted.
public final class DownloadFailedCollector implements FlowCollector {
   public final StidCardDownloader downloader;

   /**
    * Holds the downloader whose downloadCards() is rerun on each emission.
    */
   public DownloadFailedCollector(StidCardDownloader downloader) {
      this.downloader = downloader;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      downloader.downloadCards();
      return Unit.INSTANCE;
   }
}
