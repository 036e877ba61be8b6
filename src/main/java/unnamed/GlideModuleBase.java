/*
 * Glide module base whose registerComponents hook does nothing by default.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class GlideModuleBase {
    public void registerComponents(Context context, com.bumptech.glide.a glide, Registry registry) {
    }
}
