/*
 * Stores a workspace as a row of the workspace Room table and converts to and from the Workspace
 * model by passing the four fields in constructor order.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elleria.persistence.Workspace

@Entity(tableName = "workspace")
data class WorkspaceEntity(
    @PrimaryKey val id : Long,
    val name : String,
    val displayName : String,
    val commonId : String ?= null
) {
    companion object{
        /**
         * Null in gives null out, so a missing row from getById maps straight to no model.
         */
        fun fromEntity(entity: WorkspaceEntity?): Workspace? {
            return entity?.run {
                Workspace(
                    id,
                    name,
                    displayName,
                    commonId
                )
            }
        }

        fun toEntity(model: Workspace): WorkspaceEntity {
            return model.run {
                WorkspaceEntity(
                   id,
                    name,
                    displayName,
                    commonId
                )
            }
        }
    }
}
