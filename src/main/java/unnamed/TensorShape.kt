package unnamed

/**
 * Helps to organise tensor in multidimensional arrays.
 */
internal class TensorShape(dimensions: IntArray) {
    class ShapeMarker

    lateinit var dimensions: IntArray
    var size = 0
    var data: FloatArray = FloatArray(0)

    init {
        init(dimensions)
    }

    private fun init(dimensions: IntArray) {
        this.dimensions = dimensions

        // product of all dimensions; an empty shape throws
        val size0 = dimensions.reduce { acc, dimension -> acc * dimension }
        size = size0

        // Holds size floats, all zero at first.
        this.data = FloatArray(size0)
    }
}
