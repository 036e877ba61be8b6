/*
 * Runnable that carries out one queued task: it checks for cancellation, loads the resource once,
 * runs the callable, and completes the task source with either the result or the failure.
 * Cancellation is checked before loading, before calling and before completing; whenever it is
 * seen, canceller.x() runs instead of completing the task. Runtime exceptions are wrapped in an
 * MlKitException with code 13 before they are reported.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class eb5 implements Runnable {
   public final i82 a;
   public final w82 b;
   public final bg4 c;
   public final Callable d;
   public final lu3 e;

   public eb5(i82 resource, w82 cancellation, bg4 canceller, Callable callable, lu3 taskSource) {
      this.a = resource;
      this.b = cancellation;
      this.c = canceller;
      this.d = callable;
      this.e = taskSource;
   }

   @Override
   public final void run() {
      i82 resource = this.a;
      w82 cancellation = this.b;
      bg4 canceller = this.c;
      Callable callable = this.d;
      lu3 taskSource = this.e;
      if (((CompletableTask)cancellation.b).f()) {
         canceller.x();
         return;
      }

      try {
         Object result;
         try {
            // Loads the resource once before the first task runs
            if (!resource.c.get()) {
               g75 loadable = (g75)resource;
               synchronized(loadable) {
                  loadable.i = loadable.e.a();
               }

               // The flag is set only after loading returns. A load that throws leaves it false,
               // so the next task tries to load again.
               resource.c.set(true);
            }

            if (((CompletableTask)cancellation.b).f()) {
               canceller.x();
               return;
            }

            result = callable.call();
         } catch (RuntimeException exception) {
            throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, exception);
         }

         if (!((CompletableTask)cancellation.b).f()) {
            taskSource.a.j(result);
            return;
         }

         canceller.x();
      } catch (Exception exception) {
         if (((CompletableTask)cancellation.b).f()) {
            canceller.x();
         } else {
            taskSource.a.i(exception);
         }
      }
   }
}
