// Stand-in for the camera SDK's capture pipeline (package "capture", not served): the camera
// thread frames come from.
package capture

class CapturePipeline {
    var camera: CameraThread? = null
}
