/*
 * Open exception with no message or cause, kept open so other exceptions can extend it.
 */
package com.eltator.shopmanage.api.accesscontrol

open class PrivilegeRefuseException : java.lang.Exception()
