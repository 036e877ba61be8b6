// Stand-in for the camera SDK's capture manager (package "capture", not served): the one
// process-wide holder of the render thread registry.
package capture

import registry.ThreadRegistry

class CaptureManager private constructor() {
    @Volatile
    var initialized = false

    lateinit var registry: ThreadRegistry

    companion object {
        private val instance = CaptureManager()

        @JvmStatic
        fun getInstance(): CaptureManager = instance
    }
}
