/*
 * One function class whose $arity picks the job: arity 0 tests a model's id against lockId, arity
 * 1 converts a profile DTO with toModal, and any other arity returns lockId minus the input,
 * floored at zero.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.api.ProfileResponseDTO
import com.elleria.app.api.toModal
import java.util.Objects
import kotlin.math.max

class UserSelectionMapper(
    private val lockId: Long?,
    private val `$arity`: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (`$arity`) {
            0 -> (p0 as UserSelectionModel).id == lockId
            1 -> {
                val dto = p0 as ProfileResponseDTO
                Objects.toString(dto)
                dto.toModal(lockId!!)
            }
            else -> {
                val curr = p0 as Long
                // Example: with lockId 10, an input of 25 gives 0 and an input of 4 gives 6;
                // lockId must be non-null here and in arity 1.
                max(lockId!! - curr, 0L)
            }
        }
}
