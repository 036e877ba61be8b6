package unnamed

/** A row of the order detail list. */
interface OrderDetailItem
