/*
 * Walks the SEI messages in a buffer and forwards caption byte blocks to frame sinks.
 * parseSeiMessages decodes each message's type and size, checks a registered-user-data header
 * against fixed expected values, and passes matching payloads to handleCcDataBlock. After every
 * message the buffer jumps to the end of that payload, so bytes the header checks or the handler
 * did or did not consume never shift the next message.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import android.util.Log;

// CEA-608 & 708字幕解析工具类
public final class CeaUtil {

    // 解析SEI消息（补充增强信息），提取字幕数据
    public static void parseSeiMessages(final long timeUs, final ParsableByteArray buffer, final FrameSink[] outputs) {
        // 循环读取SEI消息类型和长度，直到剩余数据不足以构成一个完整的SEI消息
        while (buffer.bytesLeft() > 1) {
            // Type and size share one length coding: each 255 byte adds 255 and continues, and the
            // first other byte ends the field, so bytes 255, 255, 10 give 520; running out of
            // bytes yields -1.
            int payloadType = 0;
            while (true) {
                if (buffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                final int removeTrailingBytes = buffer.readUnsignedByte();
                payloadType += removeTrailingBytes; // SEI消息类型
                if (removeTrailingBytes != 255) {
                    break;
                }
            }
            // If the type loop ran out of bytes, this loop finds none either and also gives -1,
            // which sends the message to the malformed branch that moves to the buffer limit and
            // ends the walk.
            int payloadSize = 0;
            while (true) {
                if (buffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                final int sizeByte = buffer.readUnsignedByte();
                payloadSize += sizeByte; // SEI消息长度
                if (sizeByte != 255) {
                    break;
                }
            }

            // Taken before any payload byte is read, so it marks where the next message starts
            // whatever the branches below consume.
            final int skipBytes = buffer.position + payloadSize;

            // 数据不足，无法解析，跳过剩余部分
            if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                buffer.setPosition(buffer.limit);
                break;
            }
            // 只处理用户数据注册消息类型
            else if (payloadType == 4 && payloadSize >= 8) {
                // The payloadSize of at least 8 covers the largest header read here: 1 + 2 + 4 + 1
                // bytes when providerCode is 49.
                final int countryCode = buffer.readUnsignedByte();   // country_code
                final int providerCode = buffer.readUnsignedShort();   // provider_code
                final int userIdentifier = (providerCode == 49) ? buffer.readInt() : 0;  // user_identifier
                final int removeLeadingBytes = buffer.readUnsignedByte();

                if (providerCode == 47) {
                    buffer.skipBytes(1); // 跳过1个字节
                }

                // 检查是否为预期的字幕数据格式：
                final boolean isCaptionFormat = countryCode == 181 && (providerCode == 49 || providerCode == 47) && removeLeadingBytes == 3;
                final boolean isValid;
                // For providerCode 49 the user_identifier must also match; for 47 the shared check
                // alone decides.
                if (providerCode == 49) {
                    // country_code、provider_code、user_identifier和格式标识符均正确
                    isValid = isCaptionFormat & (userIdentifier == 1195456820);
                } else {
                    isValid = isCaptionFormat;
                }
                if (isValid) {
                    handleCcDataBlock(timeUs, buffer, outputs);
                }
            }

            // 跳转到下一个SEI消息的起始位置
            buffer.setPosition(skipBytes);
        }
    }

    // 处理包含字幕命令的cc_data()数据块，并将命令封装后交给目标字幕输出通道
    public static void handleCcDataBlock(final long timeUs, final ParsableByteArray buffer, final FrameSink[] outputs) {
        // 读取计数字段
        final int removeTrailingBytes = buffer.readUnsignedByte();
        // Bit 64 of the count byte gates processing, and the low five bits give the number of
        // 3-byte entries, so a count byte of 195 yields 3 × 3 = 9 bytes.
        if ((removeTrailingBytes & 64) != 0) {
            // 跳过不需要的1个字节的em_data
            buffer.skipBytes(1);
            // 计算需要写入的结构体数据数量
            final int ccDataLength = (removeTrailingBytes & 31) * 3;
            // Restored before each output so every output starts at the same byte; the position
            // left afterwards does not matter because the caller jumps to the message end.
            final int position = buffer.position;
            for (final FrameSink output : outputs) {
                // 写入当前结构体数据数量并输出
                buffer.setPosition(position);
                output.sendCommand(ccDataLength, buffer);
                output.submitFrame(timeUs, 1, ccDataLength, 0, null);
            }
        }
    }

}
