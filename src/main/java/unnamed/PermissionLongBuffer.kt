/*
 * Serves three separate uses that share the buffer and size fields: a growable list of longs, a
 * reader of variable-length integers from an ExtractorInput, and a suspending request for camera
 * and audio permissions. The two-argument constructor gives an 8-byte ParsableByteArray for kind 4
 * and a 32-long array otherwise. For permissions, requestCameraPermissions parks its continuation
 * in buffer, and onRequestPermissionsResult on the same instance resumes it.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.pm.PackageManager

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * buffer holds a LongArray, a ParsableByteArray or a pending Continuation, depending on use. size
 * counts longs, granted results or bytes read.
 */
class PermissionLongBuffer {
    var size: Int = 0
    var buffer: Any? = null

    constructor()

    constructor(kind: Int, flag: Boolean) {
        buffer = when (kind) {
            4 -> ParsableByteArray(8)
            else -> LongArray(32)
        }
    }

    fun add(value: Long) {
        val current = buffer as LongArray
        // A full array doubles in capacity, so 32 slots grow to 64, then 128.
        if (size == current.size) {
            buffer = current.copyOf(2 * size)
        }
        (buffer as LongArray)[size++] = value
    }

    suspend fun requestCameraPermissions(fragment: Fragment): Boolean {
        // Returns false without requesting anything when the fragment has no activity.
        if (fragment.activity == null) {
            return false
        }
        val reqPermissions = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add("android.permission.CAMERA")
        }
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add("android.permission.RECORD_AUDIO")
        }
        // With both permissions already granted it returns true without suspending; otherwise it
        // waits for onRequestPermissionsResult.
        return if (reqPermissions.isNotEmpty()) {
            suspendCoroutine { continuation ->
                this.buffer = continuation
                // 100 is the request code checked in onRequestPermissionsResult
                fragment.requestPermissions(reqPermissions.toTypedArray(), 100)
            }
        } else {
            true
        }
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= this.size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (this.buffer as LongArray)[index]
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    this.size += 1
                }
            }
            @Suppress("UNCHECKED_CAST")
            val continuation = this.buffer as Continuation<Boolean>?
            if (grantResults.isNotEmpty() && this.size == permissions.size) {
                continuation?.resume(true)
            } else {
                continuation?.resume(false)
            }
            // Resetting buffer and size readies the instance for another request.
            this.buffer = null
            this.size = 0
        }
    }

    fun readVarint(input: ExtractorInput): Long {
        val buffer = this.buffer as ParsableByteArray
        input.readFully(buffer.data, 0, 1, false)
        var varint = buffer.data[0].toInt() and 0xff
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned after reading one
        // byte, without changing size.
        if (varint == 0) {
            return Long.MIN_VALUE
        }

        var mask = 128
        var extraBytes = 0

        // The leading zero bits count the extra bytes, and the marker bit is then cleared.
        // Example: first byte 0x41 stops at mask 64 with one extra byte and leaves 1; a next byte
        // 0x02 then gives (1 shl 8) + 2 = 258 and adds 2 to size.
        while (varint and mask == 0) {
            mask = mask shr 1
            extraBytes += 1
        }

        varint = varint and mask.inv()

        input.readFully(buffer.data, 1, extraBytes, false)

        for (i in 0 until extraBytes) {
            varint = (varint shl 8) + (buffer.data[i + 1].toInt() and 0xff)
        }
        this.size += (extraBytes + 1)

        return varint.toLong()
    }
}
