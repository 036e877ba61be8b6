package unnamed

/** Hears the time slot chosen in the interval time picker. */
typealias SelectionCallback = (TimePickerDelegate.DateTime) -> Unit
