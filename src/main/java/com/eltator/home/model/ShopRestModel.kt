/*
 * Declares a class with no fields or behaviour, so instances carry nothing.
 */
package com.eltator.home.model

class ShopRestModel {
}
