/*
 * Every call fetches the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator. Upper bounds are exclusive, and from must be below until.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [RandomSource] based on [ThreadLocalRandom].
 */
public class ThreadLocalRandomSource : RandomSource() {

    /**
     * Looked up again on each read, so a stored reference belongs to the thread that read it.
     */
    public override val impl: Random
        get() = ThreadLocalRandom.current()

    public override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    public override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    public override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    public override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

}
