/*
 * Converts between Room column text and the app's enums, string lists and locations, so entities
 * can store these types. Room calls the to/from pair that matches the direction of each read or
 * write.
 */
package com.elleria.persistence.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.Location
import com.elleria.persistence.LockType
import com.elleria.persistence.SubscriptionPlan
import java.util.Locale

class RoomConverters {

    private val gson: Gson = Gson()
    /**
     * Reflection type token so Gson rebuilds the JSON array as an ArrayList of String.
     */
    private val stringListType = object : TypeToken<ArrayList<String>>() {}.type

    @TypeConverter
    fun toDoorLockType(doorLockType: String?): LockType? = LockType.from(doorLockType)

    @TypeConverter
    fun fromDoorLockType(lockType: LockType?): String? = lockType?.type

    @TypeConverter
    fun toStringList(text: String): List<String> = gson.fromJson(text, stringListType)

    @TypeConverter
    fun fromStringList(list: List<String>): String = gson.toJson(list)

    @TypeConverter
    fun toGatedFeatures(text: String): List<GatedFeature> {
        val valueString = toStringList(text)
        // Stored strings that match no GatedFeature text are dropped, so unknown values read back
        // as a shorter list.
        return valueString.mapNotNull { value -> GatedFeature.values().firstOrNull { it.text == value } }
    }

    @TypeConverter
    fun fromGatedFeatures(list: List<GatedFeature>): String = fromStringList(list.map { it.text })

    @TypeConverter
    fun toSubscriptionPlan(name: String): SubscriptionPlan {
        // Unknown plan text falls back to BASE instead of failing.
        return SubscriptionPlan.values().firstOrNull { it.text == name } ?: SubscriptionPlan.BASE
    }

    @TypeConverter
    fun fromSubscriptionPlan(plan: SubscriptionPlan): String = plan.text

    @TypeConverter
    fun deserialize(strLocation: String): Location {
        // Expects the form written by serialize: latitude, then longitude, split on a comma.
        val loc = strLocation.split(",")
        return Location(loc[0].toDouble(), loc[1].toDouble())
    }

    /**
     * Locale.US keeps a dot as the decimal mark, so the comma split stays unambiguous; %f gives
     * six decimals, so (1.5, -2.25) becomes 1.500000,-2.250000.
     */
    @TypeConverter
    fun serialize(location: Location): String = String.format(Locale.US, "%f,%f", location.latitude, location.longitude)
}
