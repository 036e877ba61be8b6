package com.eltator.service

import java.util.function.Consumer
import unnamed.BroadcastSubscriber

/**
 * A long-link message handler for one broadcast: it takes the messages whose url is [expected]
 * and passes each payload, as UTF-8 text, to [consumer].
 */
class ServiceCoreBroadcastSubscriber(
    val expected: String,
    val consumer: Consumer<String>
) : BroadcastSubscriber()
