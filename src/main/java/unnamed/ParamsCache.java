package unnamed;

/** The screen-adapt settings' parameter cache ({@link ScreenAdaptConfig#paramsCache}); nothing reads a member of it. */
public final class ParamsCache {
}
