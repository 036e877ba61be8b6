/*
 * Declares a stateless singleton whose single instance carries no data at all.
 */
package com.eltator.home.model

object SubscriptionExpireModel
