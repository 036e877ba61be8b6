package unnamed

/** The app's declare-styleable attribute arrays (R.styleable) under the name the views use. */
typealias StyleableAttrs2 = com.eltator.admin.R.styleable
