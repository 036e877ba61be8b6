/*
 * Subclass of PrivilegeRefuseException, so any handler catching that type also catches this one.
 */
package com.eltator.shopmanage.api.accesscontrol

class RequestErrorException : com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException()
