package unnamed

class NoOpCollector : by0<Any?> {
  /**
   * Discards every value, so collecting with it only runs the flow.
   */
  override suspend fun emit(value: Any?) = Unit
}
