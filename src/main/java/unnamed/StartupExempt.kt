package unnamed

/**
 * Marks an activity that the per-activity startup step (com.eltator.common.ActivityStartupHandler)
 * leaves as it is: its system bars are not styled.
 */
interface StartupExempt
