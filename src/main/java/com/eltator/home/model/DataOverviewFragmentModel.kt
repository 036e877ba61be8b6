/*
 * Singleton object with no state or behavior of its own.
 */
package com.eltator.home.model

object DataOverviewFragmentModel {
}
