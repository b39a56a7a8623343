/*
 * Holds a geographic point as a latitude and longitude pair of doubles.
 */
package com.elleria.persistence

data class Location (val latitude: Double,
                     val longitude: Double)
