package unnamed

/** The variant page transformer under the name the summary card uses. */
typealias ViewPagerTransformer = NoopPageTransformer
