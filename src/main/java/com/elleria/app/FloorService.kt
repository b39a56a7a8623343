package com.elleria.app

import com.elleria.app.api.IFloorApi
import com.elleria.persistence.Floor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FloorService(private val floorsApi: IFloorApi) {

    fun observeFloorsBySiteIds(companyId: Long, siteIds: List<Long>): Observable<List<Floor>> {
        // A failure value is rethrown so subscribers receive it as onError.
        return floorsApi.getFloorsBySiteIds(companyId, siteIds)
            .map { it.fold({ it }, { throw it }) }
            .subscribeOn(Schedulers.io())
            .toObservable()
    }

}
