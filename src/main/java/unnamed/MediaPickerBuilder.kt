package unnamed

/** The album picker builder under the name the shop settings' logo picker uses. */
typealias MediaPickerBuilder = ImagePickerBuilder
