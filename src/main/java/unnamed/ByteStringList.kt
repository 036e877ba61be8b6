/*
 * Holds ByteString segments with a parallel int directory as a read-only random-access list, and
 * encodes a sorted range of byte strings into a compact int trie inside an okio Buffer. Each
 * buildTrie call writes one node into its buffer and builds the children into a scratch buffer
 * that is appended after the node. Non-negative targets are leaf indexes, and negative targets are
 * negated int offsets to child nodes, counted from rootExpansionSize.
 */
package unnamed

import okio.ByteString
import java.util.RandomAccess
import okio.Buffer

/**
 * 帮助类：存放ByteString列表及对应的整型目录
 */
class ByteStringList(
  @JvmField val segments: Array<ByteString>,
  @JvmField val directory: IntArray,
) : AbstractList<ByteString>(), RandomAccess {

  override val size: Int get() = segments.size

  override fun get(index: Int): ByteString = segments[index]

  companion object {

    // 递归地构建字典树
    fun buildTrie(
      rootExpansionSize: Long,
      node: Buffer, // the buffer to write this level of nodes as well as children.
      byteStringOffset: Int,
      byteStrings: ArrayList<ByteString>,
      fromIndex: Int,
      toIndex: Int,
      indexes: ArrayList<Int>
    ) {
      var fromIndex = fromIndex
      // The range [fromIndex, toIndex) must be non-empty and sorted, so equal bytes at
      // byteStringOffset sit next to each other; every string must be at least byteStringOffset
      // long.
      require(fromIndex < toIndex)
      
      for (i in fromIndex until toIndex) {
        require(byteStrings[i].size >= byteStringOffset)
      }

      var from = byteStrings[fromIndex]
      val to = byteStrings[toIndex - 1]

      var prefixIndex = -1
      // A string that ends exactly here is a prefix of the rest of the range, so its index becomes
      // the node's prefix index and it leaves the range; otherwise prefixIndex stays -1.
      if (byteStringOffset == from.size) {
        prefixIndex = indexes[fromIndex]
        fromIndex++
        from = byteStrings[fromIndex]
      }

      // Different first and last bytes mean at least two branches, so a select node is written;
      // equal bytes mean that, in a sorted range, every string shares that byte, so a scan node is
      // written instead.
      if (from[byteStringOffset] != to[byteStringOffset]) {
        
        var selectChoiceCount = 1
        for (i in fromIndex + 1 until toIndex) {
          if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][
              byteStringOffset
            ]
          ) {
            selectChoiceCount++
          }
        }

        // Offsets are in 4-byte ints: what is already written, plus a 2-int header, plus one byte
        // and one target per choice. With rootExpansionSize 0, an empty node and 2 choices, the
        // children start at int 6.
        val childNodesLength = selectChoiceCount * 2
        val childNodesOffset = rootExpansionSize + node.size / 4 + 2 + childNodesLength

        // Select layout: choice count, prefix index, the distinct bytes in ascending order, then
        // one target per byte in the same order.
        node.writeInt(selectChoiceCount)
        node.writeInt(prefixIndex)
        for (i in fromIndex until toIndex) {
          val b = byteStrings[i][byteStringOffset]
          if (i == fromIndex || b != byteStrings[i - 1][byteStringOffset]) {
            node.writeInt(b.toInt() and 0xff)
          }
        }

        val trieBuffer = Buffer()

        var rangeStart = fromIndex
        while (rangeStart < toIndex) {
          val rangeByte = byteStrings[rangeStart][byteStringOffset]

          var rangeEnd = toIndex
          for (i in rangeStart + 1 until toIndex) {
            if (rangeByte != byteStrings[i][byteStringOffset]) {
              rangeEnd = i
              break
            }
          }

          // A single string that ends at this byte gets its index written directly as a leaf;
          // otherwise the target is the negated offset of a child node built into trieBuffer at
          // the matching position.
          if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
            // The range has only one element, and it has been fully consumed. The index is a leaf.
            node.writeInt(indexes[rangeStart])
          } else {
            val stackBufferNodeOffset = (childNodesOffset + trieBuffer.size / 4).toInt()
            node.writeInt(stackBufferNodeOffset * -1)
            buildTrie(
              childNodesOffset,
              trieBuffer,
              byteStringOffset + 1,
              byteStrings,
              rangeStart,
              rangeEnd,
              indexes
            )
          }
          rangeStart = rangeEnd
        }

        // Children are appended only after all targets, which is the position that
        // childNodesOffset assumed.
        node.writeAll(trieBuffer)
      } else {
        // Counts how many bytes from byteStringOffset the first and last strings share; in a
        // sorted range, every string between them shares those bytes too.
        var prefixLength = 0
        for (i in byteStringOffset until minOf(from.size, to.size)) {
          if (from[i] != to[i]) break
          prefixLength++
        }

        val childNodesLength = prefixLength + 1
        val childNodesOffset = rootExpansionSize + node.size / 4 + 2 + childNodesLength

        val indexFromPrefix = from
        // Scan layout: negated prefix length (a negative value tells it apart from a select
        // count), prefix index, the shared bytes, then one target. For "ab" and "ac" with indexes
        // 0 and 1 at offset 0, the ints are -1, -1, the byte of a, -4, followed by the child
        // select node 2, -1, b, c, 0, 1 starting at int 4.
        node.writeInt(prefixLength * -1)
        node.writeInt(prefixIndex)
        for (i in byteStringOffset until byteStringOffset + prefixLength) {
          node.writeInt(indexFromPrefix[i].toInt() and 0xff)
        }
        // With one string left, the shared bytes must be exactly its remainder, so its index is
        // written as a leaf.
        if (fromIndex + 1 == toIndex) {
          check(byteStringOffset + prefixLength == byteStrings[fromIndex].size)
          node.writeInt(indexes[fromIndex])
        } else {
          val buffer = Buffer()
          node.writeInt((childNodesOffset + buffer.size / 4).toInt() * -1)
          buildTrie(
            childNodesOffset,
            buffer,
            byteStringOffset + prefixLength,
            byteStrings,
            fromIndex,
            toIndex,
            indexes
          )
          node.writeAll(buffer)
        }
      }
    }
  }
}
