package com.eltator.realtime.model

//创建geoJson的Properties
data class Properties(
    val name: String
)
