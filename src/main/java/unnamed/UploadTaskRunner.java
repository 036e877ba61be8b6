/*
 * Runs uploads from a queue: trigger hands run to the TaskScheduler, and run pulls requests sized
 * by batchSize, passes each through the processors in order and gives what remains to the sender.
 * The sender reports each result through onSendResult, which updates the queue, adjusts batchSize
 * and, after repeated failures, schedules a delayed run. state and running are shared and changed
 * under the object's lock. start must be called once to arm a timed task that calls trigger.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadTaskRunner implements UploadTrigger, Runnable {
    /**
     * Copy of the constructor's list; a processor may replace a request or return null to drop it.
     */
    public final ArrayList processors;
    public final RequestSender sender;
    public AppCacheEntry owner;
    public final TabController queue;
    public RetryTask retryTask;
    /**
     * Set to 1 by trigger and run, back to 0 when a run ends, and to 2 while a delayed backoff run
     * is pending.
     */
    public volatile int state;
    /**
     * Requests sent but not yet reported to onSendResult; run stops pulling once 10 are
     * outstanding.
     */
    public final AtomicInteger inFlight;
    /**
     * Byte budget passed to queue.getItem; it moves in steps of 10240 between 0 and 40960.
     */
    public volatile int batchSize;
    /**
     * Rises on successes and falls on failures of requests whose type is not 1; once it crosses 3
     * in either direction it resets and batchSize changes.
     */
    public final AtomicInteger successStreak;
    public volatile AtomicInteger errorCount;
    /**
     * Seconds since the epoch, recorded by trigger, by each run step and by the backoff path.
     */
    public int lastAttemptTime;
    /**
     * Lets only one thread loop in run; clearing it ends the loop after the current step.
     */
    public volatile boolean running;

    public UploadTaskRunner(TabController queue, RequestSender sender, ArrayList list) {
        int i = 0;
        this.state = i;
        this.inFlight = new AtomicInteger(i);
        this.successStreak = new AtomicInteger();
        this.errorCount = new AtomicInteger();
        this.batchSize = 40960;
        this.lastAttemptTime = i;
        this.queue = queue;
        this.sender = sender;
        this.processors = new ArrayList();
        this.processors.addAll(list);
        // Registering this as the callback is what routes send results back into onSendResult.
        sender.setCallback(this);
    }

    public final void onSendResult(int code, UploadRequest request) {
        // Decremented first, so the count below already leaves out this finished request.
        int decrementAndGet = this.inFlight.decrementAndGet();
        String id = request.id;
        if (code == 0) {
            if (TraceLog.enabled) {
                TraceLog log = TraceLog.instance;
                if (log.handle != -1) {
                    Locale locale = Locale.CHINA;
                    log.write(CommonUtils.concatFiveStrings("F,", TraceLog.now(), ",", id, "\n"));
                }
            }
            this.queue.addItem(request.id);
            // a success halves the failure count
            this.errorCount.set(this.errorCount.get() / 2);
            // With fewer than five still outstanding, trigger asks for more work; it has no effect
            // unless state is 0.
            if (decrementAndGet < 5) {
                trigger();
            }
            int incrementAndGet = this.successStreak.incrementAndGet();
            // Requests whose type is not 1 grow the batch after 4 straight successes and type 1
            // needs 10; e.g. 20480 becomes 30720, while 40960 stays at the cap.
            if (request.type != 1 && incrementAndGet > 3) {
                this.successStreak.set(0);
                this.batchSize = Math.min(this.batchSize + 10240, 40960);
                return;
            }
            if (incrementAndGet > 9) {
                this.successStreak.set(0);
                this.batchSize = Math.min(this.batchSize + 10240, 40960);
                return;
            }
        } else {
            if (TraceLog.enabled) {
                TraceLog log = TraceLog.instance;
                if (log.handle != -1) {
                    Locale locale = Locale.CHINA;
                    log.write(CommonUtils.concatFiveStrings("E,", TraceLog.now(), ",", id, "\n"));
                }
            }
            this.queue.removeItem(request.id);
            int failures = this.errorCount.incrementAndGet();
            // errorCount is only halved by successes, never reset, so a backoff starts once it
            // passes 3; e.g. a count of 5 waits 5000 ms.
            if (failures > 3) {
                // back off by one second per failure, at most 30 seconds
                long delay = Math.min(failures * 1000L, 30000L);
                synchronized (this) {
                    // While state stays 2 only one delayed run is scheduled; clearing running
                    // makes an active run exit its loop.
                    if (this.state != 2 || ((int) (System.currentTimeMillis() / 1000L)) - this.lastAttemptTime > 30000L) {
                        this.state = 2;
                        this.running = false;
                        this.lastAttemptTime = (int) (System.currentTimeMillis() / 1000L);
                        TaskScheduler.getInstance().executeDelayed(this, delay);
                    }
                }
            }
            // Starting from 0, four such failures bring the streak to -4 and shrink batchSize by
            // 10240, never below 0.
            if (request.type != 1 && this.successStreak.decrementAndGet() < -3) {
                this.successStreak.set(0);
                this.batchSize = Math.max(this.batchSize - 10240, 0);
            }
        }
    }

    public final void start(AppCacheEntry owner) {

        // Only the first call arms the retry task; later calls are ignored, whatever owner they
        // pass.
        if (this.owner != null) return;

        this.owner = owner;
        this.retryTask = new RetryTask() {
            @Override
            public final void run() {
                UploadTaskRunner.this.trigger();
            }
        };

        owner.getClass();
        TimedTaskHost scheduledExecutor = TaskScheduler.getInstance().timedHost;
        // periodic trigger every 30 seconds
        long millis = Math.max(30, 5) * 1000L;

        RetryTask command = this.retryTask;
        if (millis < 0) {
            CommonUtils.throwIllegalArgument("Negative delay.");
            return;
        }

        if (millis > 0) {
            // The retry task, which calls trigger, is wrapped in a TimedRunnable and first runs
            // 30000 ms from now.
            TimedTaskHost.TimedRunnable timedRunnable = scheduledExecutor.new TimedRunnable(command, millis);
            synchronized (command.lock) {
                System.currentTimeMillis();
            }
            TaskScheduler.getInstance().executeDelayed(timedRunnable, millis);
            return;
        }

        CommonUtils.throwIllegalArgument("Non-positive period.");
    }

    @Override
    public final void run() {
        int i;

        try {
            // Checked again under the lock so that two threads entering together cannot both loop.
            if (!this.running) {
                synchronized (this) {
                    if (!this.running) {
                        this.running = true;
                        i = 0;
                    } else {
                        return;
                    }
                }

                // i starts at 0 and then holds the in-flight count after each send, so the loop
                // ends at 10 outstanding requests or when running is cleared.
                while (this.running && i < 10) {
                    synchronized (this) {
                        this.state = 1;
                    }

                    this.lastAttemptTime = (int) (System.currentTimeMillis() / 1000L);
                    UploadRequest request = this.queue.getItem(this.batchSize);

                    if (request != null) {
                        // Data shorter than the budget clears running, so this request is the last
                        // one sent; e.g. 1000 bytes against a budget of 40960.
                        if (this.batchSize > request.data.length) {
                            this.running = false;
                        }

                        Iterator it = this.processors.iterator();
                        while (it.hasNext()) {
                            RequestProcessor processor = (RequestProcessor) it.next();
                            request = processor.process(request);
                            // A null from any processor drops the request and skips the processors
                            // after it.
                            if (request == null) {
                                break;
                            }
                        }

                        if (request == null) {
                            // A dropped request is neither counted nor sent; the loop moves on to
                            // the next pull.
                            continue;
                        }

                        i = this.inFlight.incrementAndGet();
                        this.sender.send(request);
                    } else {
                        synchronized (this) {
                            // The queue gave nothing, so state returns to idle unless a backoff is
                            // pending, which must keep state 2.
                            if (this.state != 2) {
                                this.state = 0;
                            }
                        }

                        break;
                    }
                }

                synchronized (this) {
                    // Leaves state 2 in place so that trigger cannot start a run ahead of the
                    // scheduled backoff run.
                    if (this.state == 1) {
                        this.state = 0;
                    }
                    this.running = false;
                    return;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Same reset as a normal exit, so a run that throws does not leave running set and
            // block every later run.
            synchronized (this) {
                if (this.state == 1) {
                    this.state = 0;
                }
                this.running = false;
            }
        }
    }

    @Override
    public final void trigger() {
        synchronized (this) {
            // Schedules run only from idle, or once lastAttemptTime is far enough behind; setting
            // state to 1 here keeps repeated calls from queuing extra runs.
            if (this.state == 0 || ((int) (System.currentTimeMillis() / 1000L)) - this.lastAttemptTime > 30000L) {

                this.state = 1;
                this.lastAttemptTime = (int) (System.currentTimeMillis() / 1000L);

                TaskScheduler scheduler = TaskScheduler.getInstance();
                scheduler.execute(this);
            }
        }
    }
}
