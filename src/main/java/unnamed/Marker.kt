package unnamed

/** Tag interface without members; implementers only carry the type. */
interface Marker
