/*
 * Lazily builds and caches one AudioAttributes object with content type 0, no flags and usage 1,
 * adding API 29 setup on newer devices. Equality ignores state: any two instances of this exact
 * class are equal and share one constant hash code.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
   public AudioAttributes audioAttributes;
   public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder(0);

   public AudioAttributesHolder() {
   }

   public AudioAttributesHolder(int ignored) {
   }

   public final AudioAttributes getAudioAttributes() {
      // The builder runs only while the public field is null, so later calls return the cached
      // object.
      if (this.audioAttributes == null) {
         android.media.AudioAttributes.Builder builder = (new android.media.AudioAttributes.Builder()).setContentType(0).setFlags(0).setUsage(1);
         if (ByteUtil.sdkInt >= 29) {
            AudioAttributesApi29Helper.configureBuilder(builder);
         }

         this.audioAttributes = builder.build();
      }

      return this.audioAttributes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && AudioAttributesHolder.class == other.getClass()) {
         AudioAttributesHolder that = (AudioAttributesHolder)other;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 15699889;
   }
}
