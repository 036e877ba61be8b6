/*
 * Declares a buffered reading API over okio's Source and Java's ReadableByteChannel. It covers
 * access to the underlying Buffer, reads of fixed-size numbers, strings and byte strings, choosing
 * among ByteStringList options, skipping, an InputStream view and a peeking source. For Java
 * callers, EOFException is declared on require, skip, readUtf8Line and the reads that take a fixed
 * size, while request answers with a Boolean.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.ByteString
import okio.Buffer
import okio.Source

interface BufferedSource : Source, ReadableByteChannel {
    fun buffer3(): Buffer

    @Throws(EOFException::class)
    fun require(byteCount: Long)

    fun request(byteCount: Long): Boolean

    @Throws(EOFException::class)
    fun readByte(): Byte

    @Throws(EOFException::class)
    fun readShort(): Short

    @Throws(EOFException::class)
    fun readInt(): Int

    @Throws(EOFException::class)
    fun readLong(): Long

    fun readAll(sink: Buffer): Long

    @Throws(EOFException::class)
    fun readByteString(byteCount: Long): ByteString

    fun select(options: ByteStringList): Int

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String

    @Throws(EOFException::class)
    fun readUtf8Line(): String?

    fun readString(charset: Charset): String

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    fun inputStream2(): InputStream

    fun peek(): PeekedSource

}

/** What peek gives: a source reading ahead over the same bytes without consuming them. */
typealias PeekedSource = BufferedSource
