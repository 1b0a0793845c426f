/*
 * Decodes EBML-style variable-length integers, where the highest set bit of the first byte gives
 * the total length of 1 to 8 bytes. readVarInt reads the first byte, finds its length with
 * findLengthMask, reads the remaining bytes into the shared scratch buffer and decodes them with
 * decodeVarInt. state records that the first byte has been read: if reading the rest throws, state
 * stays 1, and the next call reuses the stored first byte and length instead of reading again.
 */
package app.media.ebml;

import app.extractor.MediaInput;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarIntReader {

    public final byte[] scratch = new byte[8];
    public int state;
    public int length;

    /**
     * Holds 0x80, 0x40 and so on down to 0x01. The entry at index i is the marker bit of a value i
     * + 1 bytes long.
     */
    public static final long[] lengthMasks;

    static {
        lengthMasks = new long[8];
        long mask = 1L << 7;
        for (int i = 0; i < lengthMasks.length; i++) {
            lengthMasks[i] = mask;
            mask = (mask >> 1);
        }
    }

    public static long decodeVarInt(byte[] bytes, int numBytes, boolean removeLength) {
        long value = bytes[0] & 0xFF;
        if (removeLength) {
            // With bytes 0x41 0x02 and numBytes 2, mask 0x40 is cleared, giving 0x01 and then
            // 0x0102 = 258. Without removeLength, the result is 0x4102.
            value &= ~lengthMasks[numBytes - 1];
        }
        for (int i = 1; i < numBytes; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    // number of bytes of the varint starting with b, or -1 if no mask bit is set
    public static int findLengthMask(int b) {
        // Masks are checked from the high bit down, so the first match wins. 0x20 matches index 2
        // and returns 3, and 0x00 matches nothing.
        for (int i = 0; i < lengthMasks.length; i++) {
            if ((b & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    // returns -1 at end of input and -2 when the length exceeds maxLength
    public final long readVarInt(MediaInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength)
            throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        if (state == 0) {
            // At end of input, state stays 0, so the next call starts from a fresh first byte.
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            length = findLengthMask(scratch[0] & 0xFF);
            if (length == -1) {
                // Only a zero first byte has no marker bit, and it is rejected here rather than
                // decoded.
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        if (length > maxLength) {
            // The first byte is already consumed and state is reset. A later call therefore reads
            // a new first byte rather than retrying this one.
            state = 0;
            return -2L;
        }

        if (length != 1) {
            input.readFully(scratch, 1, length - 1);
        }

        // Reset before decoding so the next call begins a new value.
        state = 0;
        return decodeVarInt(scratch, length, removeLengthMask);
    }
}
