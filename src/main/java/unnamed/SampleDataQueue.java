/*
 * Stores sample bytes in a chain of fixed-size nodes, each covering absolute positions from its
 * start up to, but not including, its end. firstNode is the oldest kept node, readNode is where
 * reads begin and writeNode is the node being filled; all three start as one empty node at
 * position 0. preAllocate gives the write node its buffer and appends the next node. The read
 * methods copy across node edges, and discardDownstreamTo returns spent buffers to the shared
 * allocator.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SampleDataQueue {
    public final BufferAllocator allocator;
    /**
     * Every node spans this many bytes, matching the allocator's buffer size, so node k covers
     * positions k × allocationLength up to (k + 1) × allocationLength.
     */
    public final int allocationLength;
    public AllocationNode firstNode;
    public final ParsableByteArray scratch;
    public long totalBytesWritten;
    public AllocationNode readNode;
    public AllocationNode writeNode;

    public SampleDataQueue(BufferAllocator allocator) {
        this.allocator = allocator;
        int i = allocator.allocationSize;
        this.allocationLength = i;
        this.scratch = new ParsableByteArray(32);
        AllocationNode allocationNode = new AllocationNode(0L, i);
        this.firstNode = allocationNode;
        this.readNode = allocationNode;
        this.writeNode = allocationNode;
    }

    public static final class AllocationNode {
        public BufferAllocation allocation;
        public final long endPosition;
        public AllocationNode next;
        public final long startPosition;
        /**
         * Set once the node has a buffer and a following node, so preAllocate does that work at
         * most once per node.
         */
        public boolean initialized;

        public AllocationNode(long j, int i) {
            this.startPosition = j;
            this.endPosition = j + ((long) i);
        }
    }

    /**
     * Releases every node that ends at or before position j, and -1 discards nothing. For example,
     * with 100-byte nodes and j = 250, the nodes ending at 100 and 200 are freed and the node
     * spanning 200 to 300 becomes the first node.
     */
    public final void discardDownstreamTo(long j) {
        if (j != -1) {
            AllocationNode allocationNode;
            while (true) {
                allocationNode = this.firstNode;
                if (j < allocationNode.endPosition) {
                    break;
                }
                BufferAllocator bufferAllocator = this.allocator;
                BufferAllocation bufferAllocation = allocationNode.allocation;
                // releaseHolder is one array shared by all callers, so filling it and releasing it
                // must happen under the allocator's lock.
                synchronized (bufferAllocator) {
                    BufferAllocation[] bufferAllocationArr = bufferAllocator.releaseHolder;
                    bufferAllocationArr[0] = bufferAllocation;
                    bufferAllocator.release(bufferAllocationArr);
                }
                AllocationNode allocationNode2 = this.firstNode;
                allocationNode2.allocation = null;
                AllocationNode allocationNode3 = allocationNode2.next;
                allocationNode2.next = null;
                this.firstNode = allocationNode3;
            }
            // A read node that was discarded would point at a released buffer, so it is moved up
            // to the first kept node.
            if (this.readNode.startPosition < allocationNode.startPosition) {
                this.readNode = allocationNode;
            }
        }
    }

    /**
     * Writes no bytes and moves neither writeNode nor totalBytesWritten; it only makes sure the
     * write node has a buffer. For example, with 100-byte nodes, writeNode spanning 0 to 100 and
     * 70 bytes written, a request of 50 returns 30.
     */
    public final int preAllocate(int i) {
        AllocationNode allocationNode = this.writeNode;
        if (!allocationNode.initialized) {
            BufferAllocator bufferAllocator = this.allocator;
            BufferAllocation bufferAllocation;
            synchronized (bufferAllocator) {
                // Reuses the top entry of the allocator's pool when there is one and clears that
                // slot; otherwise it builds a fresh buffer of allocationSize bytes at offset 0.
                bufferAllocator.allocatedCount++;
                int i2 = bufferAllocator.availableCount;
                if (i2 > 0) {
                    BufferAllocation[] bufferAllocationArr = bufferAllocator.availableAllocations;
                    int i3 = i2 - 1;
                    bufferAllocator.availableCount = i3;
                    bufferAllocation = bufferAllocationArr[i3];
                    Objects.requireNonNull(bufferAllocation);
                    bufferAllocator.availableAllocations[bufferAllocator.availableCount] = null;
                } else {
                    bufferAllocation = new BufferAllocation(0, new byte[bufferAllocator.allocationSize]);
                }
            }
            AllocationNode allocationNode2 = new AllocationNode(this.writeNode.endPosition, this.allocationLength);
            allocationNode.allocation = bufferAllocation;
            allocationNode.next = allocationNode2;
            allocationNode.initialized = true;
        }
        return Math.min(i, (int) (this.writeNode.endPosition - this.totalBytesWritten));
    }

    /**
     * First skips the nodes that end at or before j, then copies i bytes into byteBuffer in pieces
     * that stop at node ends. For example, with readNode spanning 0 to 100, j = 90 and i = 30, it
     * copies 10 bytes from offset 90, then 20 bytes from the start of the next node, and readNode
     * stays on that next node.
     */
    public final void readToBuffer(long j, int i, ByteBuffer byteBuffer) {
        while (true) {
            AllocationNode allocationNode = this.readNode;
            if (j < allocationNode.endPosition) {
                break;
            }
            this.readNode = allocationNode.next;
        }
        while (i > 0) {
            int min = Math.min(i, (int) (this.readNode.endPosition - j));
            AllocationNode allocationNode2 = this.readNode;
            BufferAllocation bufferAllocation = allocationNode2.allocation;
            byteBuffer.put(bufferAllocation.data, bufferAllocation.offset + ((int) (j - allocationNode2.startPosition)), min);
            i -= min;
            j += (long) min;
            AllocationNode allocationNode3 = this.readNode;
            if (j == allocationNode3.endPosition) {
                this.readNode = allocationNode3.next;
            }
        }
    }

    public final void readToByteArray(long j, byte[] bArr, int i) {
        while (true) {
            AllocationNode allocationNode = this.readNode;
            if (j < allocationNode.endPosition) {
                break;
            }
            this.readNode = allocationNode.next;
        }
        int i2 = i;
        while (i2 > 0) {
            int min = Math.min(i2, (int) (this.readNode.endPosition - j));
            AllocationNode allocationNode2 = this.readNode;
            BufferAllocation bufferAllocation = allocationNode2.allocation;
            // i - i2 is the number of bytes copied so far, so bArr is filled from index 0 up to i.
            System.arraycopy(bufferAllocation.data, bufferAllocation.offset + ((int) (j - allocationNode2.startPosition)), bArr, i - i2, min);
            i2 -= min;
            j += (long) min;
            AllocationNode allocationNode3 = this.readNode;
            if (j == allocationNode3.endPosition) {
                this.readNode = allocationNode3.next;
            }
        }
    }
}
