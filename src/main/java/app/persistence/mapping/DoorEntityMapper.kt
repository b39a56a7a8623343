/*
 * Converts door entities with the repository's gson. Depending on caseIndex, it returns either an
 * Optional of the first entity or a list of all converted entities.
 */
package app.persistence.mapping

import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.room.DoorEntity

internal class DoorEntityMapper(
    private val repository: DoorDataRepository,
    private val caseIndex: Int
) : Function1<List<DoorEntity>, Any?> {

    override fun invoke(entities: List<DoorEntity>): Any? = when (caseIndex) {
        // An empty list gives Optional.empty. Otherwise only the first entity is converted and the
        // rest are ignored.
        0 -> if (entities.isEmpty()) {
            Optional.empty()
        } else {
            Optional.of(
                DoorEntity.fromEntity(
                    entities.first(),
                    repository.gson
                )!!
            )
        }
        // Every other index converts the whole list in its original order.
        1 -> entities.map { DoorEntity.fromEntity(it, repository.gson)!! }
        else -> entities.map { DoorEntity.fromEntity(it, repository.gson)!! }
    }
}
