/*
 * Declares a singleton object with no members or state at all.
 */
package com.eltator.home.model

object HomeTodoFragmentModel {

}
