package unnamed

/** One step of a funnel chart; the chart draws one band per step, top to bottom. */
class FunnelSegment
