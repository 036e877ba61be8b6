/*
 * Marker exception with no message or cause; callers tell it apart only by its type.
 */
package com.eltator.shopmanage.api.accesscontrol

class NeedLoginException : java.lang.Exception()
