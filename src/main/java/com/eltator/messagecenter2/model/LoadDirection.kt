package com.eltator.messagecenter2.model

/** Which page of messages to load: older ([Up]), newer ([Down]) or around one message ([Middle]). */
enum class LoadDirection { Up, Down, Middle }
