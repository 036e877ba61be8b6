package unnamed

import okio.Timeout

/**
 * Pending timeouts form a singly linked list sorted by timeoutAt, behind a sentinel head. All list
 * access holds the class lock.
 */
open class AsyncTimeout : Timeout() {
  private var next: AsyncTimeout? = null
  private var inQueue = false
  private var timeoutAt = 0L

  fun enter() {
    val timeoutNanos = timeoutNanos()
    val hasDeadline = hasDeadline()
    if (timeoutNanos == 0L && !hasDeadline) {
      return // No timeout and no deadline? Don't bother with the queue.
    }

    synchronized(AsyncTimeout::class.java) {
      // Calling enter twice without an exit in between throws.
      check(!inQueue) { "Unbalanced enter/exit" }
      inQueue = true
      // A null head means no watchdog is running, so a sentinel is created and one daemon thread
      // is started.
      if (head == null) {
        head = AsyncTimeout()
        Watchdog("Okio Watchdog").apply {
          isDaemon = true
          start()
        }
      }
      val now = System.nanoTime()
      timeoutAt = when {
        timeoutNanos != 0L && hasDeadline -> {
          // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
          // Math.min() is undefined for absolute values, but meaningful for relative ones.
          now + minOf(timeoutNanos, deadlineNanoTime() - now)
        }
        timeoutNanos != 0L -> now + timeoutNanos // Compute the timeout deadline.
        hasDeadline -> deadlineNanoTime() // Use an existing deadline.
        else -> throw AssertionError()
      }

      // Insert the node in sorted order.
      val remainingNanos = timeoutAt - now
      var prev = head!!
      while (true) {
        val next = prev.next
        // Remaining times are compared relative to now so nanoTime wrap-around cannot break the
        // order. A node with an equal time goes after the existing ones.
        if (next == null || remainingNanos < next.timeoutAt - now) {
          break
        }
        prev = next
      }
      this.next = prev.next
      prev.next = this
      // The watchdog only needs waking when the new node becomes the earliest, since it sleeps
      // until the first node's time.
      if (prev === head) {
        (AsyncTimeout::class.java as Object).notify() // Kick the watchdog thread.
      }
    }
  }

  /**
   * Returns true only when the watchdog already removed this node. An enter that skipped the queue
   * makes exit return false.
   */
  fun exit(): Boolean {
    synchronized(AsyncTimeout::class.java) {
      if (!inQueue) return false
      inQueue = false

      // Remove the node from the linked list.
      var prev = head
      while (prev != null) {
        if (prev.next === this) {
          prev.next = next
          next = null
          return false
        }
        prev = prev.next
      }

      // The node wasn't found in the linked list: it must have timed out!
      return true
    }
  }

  open fun timedOut() {
  }

  class Watchdog(name: String) : Thread(name) {
    override fun run() {
      while (true) {
        try {
          var timedOut: AsyncTimeout? = null
          synchronized(AsyncTimeout::class.java) {
            timedOut = awaitTimeout()

            // The queue is completely empty. Let this thread exit and let another watchdog thread
            // get created on the next call to enter().
            if (timedOut == head) {
              head = null
              return
            }
          }

          // Close the timed out node, if one was found.
          timedOut?.timedOut()
        } catch (ignored: InterruptedException) {
        }
      }
    }
  }

  companion object {
    private val IDLE_TIMEOUT_MILLIS = 60000L
    /**
     * 60,000 ms is 60,000,000,000 ns.
     */
    private val IDLE_TIMEOUT_NANOS = IDLE_TIMEOUT_MILLIS * 1000000L

    private var head: AsyncTimeout? = null

    /**
     * Removes and returns the timed-out node at the front of the queue. Returns [head] when the queue
     * stayed empty for [IDLE_TIMEOUT_MILLIS], or null when the caller should check again.
     */
    @Throws(InterruptedException::class)
    fun awaitTimeout(): AsyncTimeout? {
      // Get the next eligible node.
      val node = head!!.next

      // The queue is empty. Wait for something to be enqueued.
      if (node == null) {
        val startNanos = System.nanoTime()
        (AsyncTimeout::class.java as Object).wait(IDLE_TIMEOUT_MILLIS)
        // wait can return early or spuriously. The queue counts as idle only if it is still empty
        // and the full idle time has passed.
        return if (head!!.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) {
          head // The idle timeout elapsed.
        } else {
          null // The situation has changed.
        }
      }
      val waitNanos = node.timeoutAt - System.nanoTime()

      // The head of the queue hasn't timed out yet. Await that.
      if (waitNanos > 0) {
        // Waiting is made complicated by the fact that we work in nanoseconds,
        // but the API wants (millis, nanos) in two arguments.
        val millis = waitNanos / 1000000L
        // For example, 2,500,000 ns splits into 2 ms and 500,000 ns.
        val nanos = (waitNanos - (millis * 1000000L)).toInt()
        (AsyncTimeout::class.java as Object).wait(millis, nanos)
        // Returns null so the caller reads the queue again, since it may have changed during the
        // wait.
        return null
      }

      // The head of the queue has timed out. Remove it.
      head!!.next = node.next
      node.next = null
      return node
    }
  }
}
