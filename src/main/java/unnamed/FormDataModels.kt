package unnamed

/** A form field whose rules check its text (null when the field holds none). */
interface TextDataModel {
    val text: String?
}

/** A form field whose rules check whether it is ticked. */
interface CheckableDataModel {
    val isChecked: Boolean
}
