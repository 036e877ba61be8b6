package unnamed

import android.widget.EditText

/**
 * Watches the text fields of a screen for the copied Facebook app-events code (the SDK's own
 * MetadataViewObserver does this privately): [attach] takes up one field that got focus.
 */
interface InputFieldWatcher {
    fun attach(editText: EditText)
}
