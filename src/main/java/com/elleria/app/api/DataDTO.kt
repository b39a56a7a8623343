package com.elleria.app.api

// "data":{
//            "access_points":[
//               {
data class DataDTO(
        val access_points: List<DoorDTO>
) {

}
