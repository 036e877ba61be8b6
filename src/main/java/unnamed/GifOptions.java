/*
 * Defines two GIF decoding options, each pairing a default with a string key. The decode format
 * defaults to DecodeFormat.DEFAULT, and animation is not disabled by default.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT  = Option.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
