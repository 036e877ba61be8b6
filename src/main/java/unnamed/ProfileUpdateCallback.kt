package unnamed

/** Run once a customer's profile update has been saved (CustomerInfoVM.updateProfile). */
typealias ProfileUpdateCallback = () -> Unit
