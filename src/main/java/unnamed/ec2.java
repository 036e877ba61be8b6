/*
 * Collects the bytes of one unit whose type equals a into buffer d, after three leading bytes of
 * which the third is 1. d(type) starts collecting when the type matches. a() appends bytes while
 * collecting, growing d to twice the needed size, so e 130 plus 5 bytes gives 270. b() ends
 * collecting, drops discardCount bytes from the end and sets c. c() clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class ec2 {
   public boolean b;
   public boolean c;
   public int e;
   public final int a;
   public byte[] d = new byte[131];

   public ec2(int targetType) {
      this.a = targetType;
      this.d[2] = (byte)1;
   }

   public final void a(int start, int end, byte[] data) {
      if (this.b) {
         int count = end - start;
         byte[] buffer = this.d;
         if (buffer.length < this.e + count) {
            this.d = Arrays.copyOf(buffer, (this.e + count) * 2);
         }

         System.arraycopy(data, start, this.d, this.e, count);
         this.e += count;
      }
   }

   public final boolean b(int discardCount) {
      if (!this.b) {
         return false;
      } else {
         this.e -= discardCount;
         this.b = false;
         this.c = true;
         return true;
      }
   }

   public final void c() {
      this.b = false;
      this.c = false;
   }

   public final void d(int type) {
      kh5.j(this.b ^ true);
      boolean matches = true;
      if (type != this.a) {
         matches = false;
      }

      this.b = matches;
      if (matches) {
         this.e = 3;
         this.c = false;
      }

   }
}
