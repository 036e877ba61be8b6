/*
 * Immutable holder for refresh, prepend and append values, plus a source and a nullable mediator.
 */
package unnamed

data class CombinedLoadStates(
  val refresh: dw1,
  val prepend: dw1,
  val append: dw1,
  val source: fw1,
  val mediator: fw1?
)
