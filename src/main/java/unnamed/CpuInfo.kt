package unnamed

/**
 * processorCount is read once when the object initializes, so later changes are not reflected.
 */
object CpuInfo {

    /** The number of processors available to the Java virtual machine.
     * This value may change during a particular invocation of the virtual machine.
     * This number won't be less than 1. */
    val processorCount: Int = Runtime.getRuntime().availableProcessors()

}
