/*
 * Maps one input value to a result chosen by kind. The cases pull error messages from DTOs, turn
 * sequences and iterables into iterators, convert Room entities to domain objects, and cast or
 * unwrap values. Every case casts o unchecked, so input of the wrong type throws
 * ClassCastException. Some cases only perform the cast and return Unit. Any kind above 28 unwraps
 * an Optional as a UserProfile.
 */
package app.smsreceiver.support

import com.common.permissions.PermissionManager
import com.evrivo.developmentkit.Vcard
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.http.ErrorDTO
import com.elleria.http.LoginErrorDTO
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.room.ReadAnnouncement
import com.elleria.persistence.room.ReadAnnouncementEntity
import com.elleria.persistence.room.UnitLockEntity
import com.elleria.persistence.room.UserProfileEntity
import com.elleria.persistence.room.WorkspaceEntity

class ResultMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kind 0 ignores o and records that the SMS code receiver started.
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.signup,
                    "sms_code_receiver_started"
                )
                return Unit
            }
            // A null DTO yields null through the safe call instead of throwing.
            1 -> return (o as LoginErrorDTO?)?.error_description
            // Returns null when either the DTO or its data is null.
            2 -> return (o as ErrorDTO?)?.data?.msg
            3 -> return (o as Sequence<*>).iterator()
            4 -> return (o as Iterable<*>).iterator()
            5 -> return o
            // The index is dropped, and only the wrapped value is kept.
            6 -> return (o as IndexedValue<*>).value
            // Returns true only for null input.
            7 -> return o == null
            8 -> return o as Pair<*, *>
            9 -> return Optional.ofNullable((o as UserProfile).id)
            10 -> return (o as Vcard).getDataBytesOnly()
            // This case works only as a type check and always returns Unit.
            11 -> {
                (o as Throwable).message
                return Unit
            }
            // True when the list has at least one element, so an empty list gives false.
            12 -> return !(o as List<*>).isEmpty()
            13 -> return (o as List<ReadAnnouncementEntity>).map { ReadAnnouncement(it.id, it.date, it.workspaceId) }
            14 -> return !(o as List<*>).isEmpty()
            // If fromEntity yields null, the result is an empty Optional rather than an exception.
            15 -> return Optional.ofNullable(UnitLockEntity.fromEntity(o as UnitLockEntity))
            // The !! throws NullPointerException if any entity converts to null.
            16 -> return (o as List<UnitLockEntity>).map { UnitLockEntity.fromEntity(it)!! }
            17 -> {
                val list = o as List<UserProfileEntity>
                // Only the first row is used, and an empty list gives an empty Optional.
                return if (list.isEmpty()) Optional.empty<UserProfile>()
                else Optional.ofNullable(UserProfileEntity.fromEntity(list.first()))
            }
            // A null conversion throws NullPointerException in the second map, and the same holds
            // for kind 19.
            18 -> return (o as List<WorkspaceEntity>)
                .map { WorkspaceEntity.fromEntity(it) }
                .map { it!! }
            19 -> return (o as List<WorkspaceEntity>)
                .map { WorkspaceEntity.fromEntity(it) }
                .map { it!! }
            // This cast rejects other CharSequence types, which kinds 21 to 23 accept and convert.
            20 -> return o as String
            21 -> return (o as CharSequence).toString()
            22 -> return (o as CharSequence).toString()
            23 -> return (o as CharSequence).toString()
            24 -> return o as Boolean
            // Kinds 25 to 28 check that o is a Boolean or a Map and return Unit. The companion
            // reference plays no part in the result.
            25 -> {
                o as Boolean
                val companion = PermissionManager.Companion
                return Unit
            }
            26 -> {
                o as Map<*, *>
                val companion = PermissionManager.Companion
                return Unit
            }
            27 -> {
                o as Boolean
                val companion = PermissionManager.Companion
                return Unit
            }
            28 -> {
                o as Map<*, *>
                val companion = PermissionManager.Companion
                return Unit
            }
            else -> return (o as Optional<*>).`get`() as UserProfile
        }
    }
}
