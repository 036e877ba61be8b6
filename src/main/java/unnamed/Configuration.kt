package unnamed

/**
 * Marks a config bean of the configuration centre: the group it is stored in (per environment:
 * [groupCode] by default, [previewGroupCode] / [testGroupCode] when set) and its [key] in that
 * group. ConfigurationCenter.getConfigHolder reads it at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Configuration(
    val groupCode: String,
    val key: String,
    val previewGroupCode: String = "",
    val testGroupCode: String = "",
)

/** The config beans write the same annotation under these names too. */
typealias nz = Configuration
typealias RemoteConfig = Configuration
typealias ConfigKey = Configuration
typealias ConfigCenterEntry = Configuration
