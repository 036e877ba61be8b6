package model

/** One option of the rich editor's function bar; [selected] marks the active one. */
class FunctionItem(var selected: Boolean = false)
