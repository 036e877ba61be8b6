package com.eltator.realtime.model

//创建geoJson的Geometry
data class Geometry(
    val coordinates: List<List<List<Any>>>,
    val type: String
)
