/*
 * Callback that applies one VisitorsResponseDTO to a VisitorsService, and works directly on the
 * service's accesses list, access cache, two counts and count relay. Each visitor pass is mapped
 * through toVisitorAccess with userId, then appended to the service list. The same mapped entries
 * go to the cache together with the has-next flag for their own list. When the total count has
 * changed, the new total is stored and the current (active, archived) pair is pushed to
 * codeCountRelay. An unchanged total emits nothing.
 */
package app.visitors;

import kotlin.collections.CollectionsKt;

import com.elleria.app.api.VisitorAccessDTO;
import com.elleria.app.api.VisitorsResponseDTO;
import com.elleria.app.visitors.VisitorsService;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisitorPageHandler implements Function1 {
    public final int type;
    public final int mode;
    public final VisitorsService service;
    public final long userId;

    /**
     * The arguments arrive in a different order from the fields: type comes last.
     */
    public VisitorPageHandler(int mode, VisitorsService service, long userId, int type) {
        this.type = type;
        this.mode = mode;
        this.service = service;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object p1) {
        VisitorsResponseDTO response = (VisitorsResponseDTO) p1;
        // Type 0 updates the active count, any other type the archived count.
        switch (this.type) {
            case 0: {
                // Mode 1 calls clearAccesses(true) before this response is added; any other mode
                // only appends to what is already there.
                if (1 == this.mode) {
                    this.service.accessCache.clearAccesses(true);
                }

                Iterable<VisitorAccessDTO> passes = (Iterable) response.getData().getVisitor_passes();
                // Presized from the pass count when passes is a Collection, otherwise to 10.
                ArrayList accesses = new ArrayList(CollectionsKt.collectionSizeOrDefault(passes, 10));

                for (VisitorAccessDTO item : passes) {
                    accesses.add(this.service.toVisitorAccess(item, this.userId));
                }

                this.service.accesses.addAll(accesses);
                // The has-next flag goes in the active slot and null in the archived one, the
                // reverse of the default branch.
                this.service.accessCache.updateAccesses(accesses, response.getMetadata().getHas_next(), null);
                if (this.service.activeCount != response.getMetadata().getTotal_count()) {
                    this.service.activeCount = response.getMetadata().getTotal_count();
                    // Both counts are sent, so a listener always receives the full pair even when
                    // only one of them changed.
                    this.service.codeCountRelay.accept(TuplesKt.to(this.service.activeCount, this.service.archivedCount));
                }

                return Unit.INSTANCE;
            }
            default: {
                if (1 == this.mode) {
                    this.service.accessCache.clearAccesses(false);
                }

                Iterable<VisitorAccessDTO> passes = (Iterable) response.getData().getVisitor_passes();
                ArrayList accesses = new ArrayList(CollectionsKt.collectionSizeOrDefault(passes, 10));

                for (VisitorAccessDTO item : passes) {
                    accesses.add(this.service.toVisitorAccess(item, this.userId));
                }

                this.service.accesses.addAll(accesses);
                this.service.accessCache.updateAccesses(accesses, null, response.getMetadata().getHas_next());
                if (this.service.archivedCount != response.getMetadata().getTotal_count()) {
                    this.service.archivedCount = response.getMetadata().getTotal_count();
                    this.service.codeCountRelay.accept(TuplesKt.to(this.service.activeCount, this.service.archivedCount));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
