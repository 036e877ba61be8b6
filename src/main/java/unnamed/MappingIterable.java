/*
 * Lazy Iterable view over a source: kind 0 filters its elements with an ElementFilter, and any
 * other kind maps them with an ObjectFunction. Each iterator() call starts a new pass over the
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterable extends BaseIterable {
   public final int kind;
   public final Iterable source;
   public final Object function;

   public MappingIterable(Iterable source, Object function, int kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.function = function;
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      Object function = this.function;
      Iterable source = this.source;
      switch (kind) {
         case 0:
            {
               // Filtering view
               Iterator iterator = source.iterator();
               ElementFilter filter = (ElementFilter) function;
               // getClass() acts as a null check, throwing NullPointerException before the
               // filtering iterator is built.
               iterator.getClass();
               filter.getClass();
               return new com.google.common.collect.n(iterator, filter);
            }
         default:
            {
               // Mapping view
               Iterator iterator = source.iterator();
               ObjectFunction mapper = (ObjectFunction) function;
               return new MappingIterator(iterator, mapper);
            }
      }
   }
}
