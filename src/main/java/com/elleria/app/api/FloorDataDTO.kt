/*
 * Wraps the list of floors held under floor_list.
 */
package com.elleria.app.api

data class FloorDataDTO(val floor_list: List<FloorDTO>){

}
