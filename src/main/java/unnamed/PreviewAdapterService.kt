package unnamed

/** The preview-adapter service under the name the product media preview asks the service manager for. */
typealias PreviewAdapterService = PreviewPickerFactory
