/*
 * Runs each task immediately on the calling thread; any exception propagates to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor  implements Executor{
  public static volatile DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
