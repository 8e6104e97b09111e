/*
 * Walks SEI messages in a buffer and forwards closed-caption cc_data bytes to caption track
 * outputs. consumeSeiMessages reads each message's type and size with readSeiValue, checks the
 * header fields for a caption payload, and hands the buffer, positioned at the caption header, to
 * consumeCcData. That method writes the same bytes to every track output as one key-frame sample
 * at the PES time.
 */
package media.stream;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class CeaSeiParser {

    public static void consumeSeiMessages(
            long pesTimeUs, ParsableByteArray seiBuffer, TrackOutput[] ccTrackOutputs) {
        // One byte alone cannot hold both a type and a size, so the loop stops with one byte or
        // fewer left.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readSeiValue(seiBuffer);
            int payloadSize = readSeiValue(seiBuffer);
            // The end of the payload is fixed before reading it, so the jump at the bottom lands
            // on the next message however many payload bytes were read.
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            // A size of -1 means the size bytes ran out, and a size past the remaining bytes would
            // overrun, so both jump to the limit and end the loop.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                // The 4-byte identifier is read only for provider 0x31 and the reserved byte
                // skipped only for 0x2F, so the header length differs by provider.
                if (providerCode == 0x31) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 0x2F) {
                    seiBuffer.skipBytes(1); // single byte reserved
                }

                // Caption data is accepted only for these country, provider and type codes; other
                // payloads are passed over by the jump to nextPayloadPosition.
                boolean messageIsSupportedCeaPayload =
                        countryCode == 0xB5
                                && (providerCode == 0x31 || providerCode == 0x2F)
                                && userDataTypeCode == 0x03;
                if (providerCode == 0x31) {
                    messageIsSupportedCeaPayload &= userIdentifier == 0x47413934; // "GA94".
                }

                if (messageIsSupportedCeaPayload) {
                    consumeCcData(pesTimeUs, seiBuffer, ccTrackOutputs);
                }
            }
            // Resets the position after consumeCcData read an amount set by its own header,
            // keeping message boundaries intact.
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    public static void consumeCcData(
            long pesTimeUs, ParsableByteArray ccBuffer, TrackOutput[] ccTrackOutputs) {
        // In the header byte, bit 0x40 is the processing flag and the low five bits count 3-byte
        // caption constructs.
        int ccDataHeader = ccBuffer.readUnsignedByte();
        if ((ccDataHeader & 0x40) == 0) {
            // process_cc_data_flag is 0.
            return;
        }
        // Skips the single byte after the header so the constructs start at sampleStartPosition.
        ccBuffer.skipBytes(1);
        // Example: header 0x54 has bit 0x40 set and 0x54 & 0x1F = 20, so 20 * 3 = 60 bytes go to
        // each track.
        int sampleLength = (ccDataHeader & 0x1F) * 3;
        int sampleStartPosition = ccBuffer.getPosition();
        // Append sampleLength bytes to each track before calling sampleMetadata for any of
        // them, so that we ensure that each track has sampleLength bytes appended exactly
        // once for this sample.
        for (TrackOutput trackOutput : ccTrackOutputs) {
            // sampleData advances the buffer by sampleLength, so without this rewind only the
            // first track would receive the caption bytes.
            ccBuffer.setPosition(sampleStartPosition);
            trackOutput.sampleData(ccBuffer, sampleLength);
            // Each sample is a key frame at the PES time, sampleLength bytes long, with offset 0
            // meaning it ends at the last bytes written, and no encryption data.
            trackOutput.sampleMetadata(
                    pesTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleLength, 0, null);
        }
    }

    /**
     * Sums bytes until one is not 0xFF; for example FF FF 05 gives 255 + 255 + 5 = 515. Returns -1
     * if the buffer ends first.
     */
    private static int readSeiValue(ParsableByteArray ccBuffer) {
        int value = 0;
        int b;
        do {
            if (ccBuffer.bytesLeft() == 0) {
                return -1;
            }
            b = ccBuffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
