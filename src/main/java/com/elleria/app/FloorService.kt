package com.elleria.app

import com.elleria.app.api.IFloorApi
import com.elleria.persistence.Floor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FloorService(private val floorsApi: IFloorApi) {

    fun observeFloorsBySiteIds(companyId: Long, siteIds: List<Long>): Observable<List<Floor>> {
        // A failed request reaches subscribers as onError.
        return floorsApi.getFloorsBySiteIds(companyId, siteIds)
            .map(::toDomainObjects)
            .subscribeOn(Schedulers.io())
            .toObservable()
    }

}
