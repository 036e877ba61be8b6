// Stands in for R8-renamed internals of androidx.emoji2 (emoji2 is not on the class path, and its
// published classes do not carry these names): d = EmojiCompat with its load callback d.h,
// g.b = FontRequestEmojiCompatConfig's metadata loader, h = MetadataRepo. Only the members that
// unnamed/ActionRunnable.kt uses are declared.
package androidx.emoji2.text

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import java.nio.ByteBuffer

/** The emoji font and its metadata, read from the font's 'meta' table. */
class h(val typeface: Typeface, val metadata: ByteBuffer)

class d {
    /** Told once whether the emoji metadata loaded. */
    abstract class h {
        abstract fun b(repo: androidx.emoji2.text.h)
        abstract fun a(throwable: Throwable?)
    }
}

class g {
    /** Loads the emoji font through a font provider. */
    interface b {
        /** The lock guarding [h]. */
        val d: Any
        /** The callback of the load in progress; null once it has been abandoned. */
        val h: androidx.emoji2.text.d.h?
        val a: Context
        /** Fetches the font from the provider. */
        fun d(): FontsContractCompat.FontInfo
        /** Releases what the load held. */
        fun b()
    }
}
