package com.eltator.realtime.model

//创建geoJson对象
data class GeoJson(
    val features: List<Feature>,
    val type: String
)
