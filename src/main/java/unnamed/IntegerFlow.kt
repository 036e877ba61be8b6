/*
 * Implements ay0 over Int values without adding any members.
 */
package unnamed

class IntegerFlow : ay0<Int>
