/*
 * Request body that serializes name/value pairs as name=value joined by '&' under the form media
 * type. Measuring the length and writing the body both go through writeOrCountBytes, so both walk
 * the same loop over the pairs.
 */
package unnamed

class FormBody constructor(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>) : Body2() {
  val encodedNames: List<String> = f54.v(encodedNames)
  val encodedValues: List<String> = f54.v(encodedValues)

  override fun b(): MediaType2? {
    return FORM_MEDIA_TYPE
  }

  override fun a(): Long {
    return writeOrCountBytes(null, true)
  }

  override fun c(sink: BufferSink) {
    writeOrCountBytes(sink, false)
  }

  /**
   * Either writes this body to `sink` or measures its content length.
   */
  fun writeOrCountBytes(sink: BufferSink?, countBytes: Boolean): Long {
    var byteCount = 0L

    // Counting writes into a throwaway buffer, while writing goes into what sink.f() returns.
    val buffer: Buffer2 = if (countBytes) {
      Buffer2()
    } else {
      sink!!.f()
    }

    for (i in encodedNames.indices) {
      if (i > 0) buffer.T0('&'.code)
      buffer.Z0(encodedNames.get(i))
      buffer.T0('='.code)
      buffer.Z0(encodedValues.get(i))
    }
    // Only counting reports a size; writing returns 0.
    if (countBytes) {
      byteCount = buffer.b
      buffer.z()
    }
    return byteCount
  }

  class FormBuilder {
    val names = ArrayList<String>()
    val values = ArrayList<String>()
  }

  companion object {

    val FORM_MEDIA_TYPE = MediaType2.a("application/x-www-form-urlencoded")
  }
}
