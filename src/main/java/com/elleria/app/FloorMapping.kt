/*
 * Converts a floors API response into persistence Floor objects, building an Elevator from each
 * nested elevator's desc, id and name.
 */
package com.elleria.app

import com.elleria.app.api.FloorsResponseDTO
import com.elleria.persistence.Elevator
import com.elleria.persistence.Floor

/**
 * Maps the floors response to persistence models.
 */
internal fun toDomainObjects(dto: FloorsResponseDTO): List<Floor> {
    val floors = ArrayList<Floor>()
    // Output order follows floor_list, and an empty floor_list returns an empty list.
    for (floor in dto.data.floor_list) {
        floors.add(
            Floor(
                floor.company_id,
                floor.created_at,
                floor.desc,
                floor.elevators.map { Elevator(it.desc, it.id, it.name) },
                floor.id,
                floor.name,
                floor.site.toModal(),
                floor.updated_at
            )
        )
    }
    return floors
}
