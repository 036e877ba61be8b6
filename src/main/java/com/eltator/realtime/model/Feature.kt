package com.eltator.realtime.model

//创建geoJson的Feature
data class Feature(
    val geometry: Geometry,
    val id: String,
    val properties: Properties,
    val type: String
)
