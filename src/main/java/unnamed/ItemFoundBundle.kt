package unnamed

import com.eltator.baseui.timeline.TimelineData

/** The data handed to a bottom sheet's page: here the timeline entries it lists. */
data class ItemFoundBundle(val bundleList: List<TimelineData>? = null)
