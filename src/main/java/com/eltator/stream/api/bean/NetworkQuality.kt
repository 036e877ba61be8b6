/*
 * Rates the network from 5, the best, down to 1, with 0 meaning unknown.
 */
package com.eltator.stream.api.bean

/**
 * 网络质量
 *
 */
enum class NetworkQuality(val value: Int) {
    Excellent(5),
    Good(4),
    Poor(3),
    Bad(2),
    Vbad(1),
    UnKnow(0);
}
