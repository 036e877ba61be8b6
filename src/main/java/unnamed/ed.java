/*
 * Immutable jx1 implementation holding an event's wall and uptime times, code, source extension
 * bytes or JSON, timezone offset and network info, with value-based equals, hashCode and toString.
 * The getters use jx1's single-letter names: b() returns the event time, a() the code, c() the
 * uptime, e() the bytes, f() the JSON, g() the offset and d() the network info. equals accepts any
 * jx1 and treats a null field as equal only to null.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class ed extends jx1 {
   public final long a;
   public final Integer b;
   public final long c;
   /**
    * The constructor keeps this array as given and e() returns the same reference, so callers
    * share it with this object.
    */
   public final byte[] d;
   public final String e;
   public final long f;
   public final NetworkConnectionInfo g;

   public ed(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
      this.a = eventTimeMs;
      this.b = eventCode;
      this.c = eventUptimeMs;
      this.d = sourceExtension;
      this.e = sourceExtensionJsonProto3;
      this.f = timezoneOffsetSeconds;
      this.g = networkConnectionInfo;
   }

   @Override
   public final Integer a() {
      return this.b;
   }

   @Override
   public final long b() {
      return this.a;
   }

   @Override
   public final long c() {
      return this.c;
   }

   @Override
   public final NetworkConnectionInfo d() {
      return this.g;
   }

   @Override
   public final byte[] e() {
      return this.d;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof jx1) {
         jx1 other = (jx1)o;
         if (this.a == other.b()) {
            Integer eventCode = this.b;
            if (eventCode == null) {
               if (other.a() != null) {
                  return false;
               }
            } else if (!eventCode.equals(other.a())) {
               return false;
            }

            if (this.c == other.c()) {
               byte[] otherExtension;
               // When other is also an ed, its field is read directly; otherwise its accessor is
               // used. Arrays.equals compares contents, so two distinct arrays holding the same
               // bytes match.
               if (other instanceof ed) {
                  otherExtension = ((ed)other).d;
               } else {
                  otherExtension = other.e();
               }

               if (Arrays.equals(this.d, otherExtension)) {
                  String json = this.e;
                  if (json == null) {
                     if (other.f() != null) {
                        return false;
                     }
                  } else if (!json.equals(other.f())) {
                     return false;
                  }

                  if (this.f == other.g()) {
                     NetworkConnectionInfo info = this.g;
                     if (info == null) {
                        if (other.d() != null) {
                           return false;
                        }
                     } else if (!info.equals(other.d())) {
                        return false;
                     }

                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final String f() {
      return this.e;
   }

   @Override
   public final long g() {
      return this.f;
   }

   @Override
   public final int hashCode() {
      long time = this.a;
      // Folds the 64-bit value into 32 bits by XORing its high half into its low half, as
      // Long.hashCode does.
      int hash = (int)(time ^ time >>> 32);
      Integer eventCode = this.b;
      int codeHash;
      if (eventCode == null) {
         codeHash = 0;
      } else {
         codeHash = eventCode.hashCode();
      }

      // Each step XORs the running hash with the next field's hash and multiplies by 1000003; a
      // null field contributes 0. For example, a time of 0 gives 0, then (0 ^ 1000003) * 1000003 ^
      // codeHash.
      hash = ((hash ^ 1000003) * 1000003 ^ codeHash) * 1000003;
      time = this.c;
      hash = ((hash ^ (int)(time ^ time >>> 32)) * 1000003 ^ Arrays.hashCode(this.d)) * 1000003;
      String json = this.e;
      int jsonHash;
      if (json == null) {
         jsonHash = 0;
      } else {
         jsonHash = json.hashCode();
      }

      hash = (hash ^ jsonHash) * 1000003;
      time = this.f;
      NetworkConnectionInfo info = this.g;
      int infoHash;
      if (info == null) {
         infoHash = 0;
      } else {
         infoHash = info.hashCode();
      }

      return (hash ^ (int)(time ^ time >>> 32)) * 1000003 ^ infoHash;
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the byte values rather than the array's identity.
      return "LogEvent{eventTimeMs=" + this.a + ", eventCode=" + this.b + ", eventUptimeMs=" + this.c + ", sourceExtension=" + Arrays.toString(this.d) + ", sourceExtensionJsonProto3=" + this.e + ", timezoneOffsetSeconds=" + this.f + ", networkConnectionInfo=" + this.g + "}";
   }

   /**
    * Mutable holder with the same seven slots, using boxed Long and Integer so that each slot can
    * be null.
    */
   public static final class a extends jx1.a {
      public Long a;
      public Integer b;
      public Long c;
      public byte[] d;
      public String e;
      public Long f;
      public com.google.android.datatransport.cct.internal.d g;
   }
}
