/*
 * Keeps the parsing state for nested EBML elements: a stack of id/size pairs, depth, header,
 * position, remaining count, and a VarIntReader for variable-length fields. The only working
 * method here reads a fixed number of bytes into the shared scratch buffer and combines them as
 * one big-endian unsigned number.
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
import java.util.ArrayDeque;

public final class EbmlElementReader implements EbmlReader {
    /**
     * Eight bytes, so readBytesAsLong can read at most 8 bytes, the width of a long.
     */
    public final byte[] scratch = new byte[8];
    public int depth;
    public final ArrayDeque<Element> elementStack;
    public EbmlHeader header;
    public long position;
    public int remaining;
    public final VarIntReader varintReader;

    /**
     * Pairs an element id with its declared size, as kept on elementStack.
     */
    public static final class Element {
        public final int id;
        public final long size;

        public Element(int i, long j) {
            this.id = i;
            this.size = j;
        }
    }

    public EbmlElementReader() {
        ArrayDeque<Element> arrayDeque = new ArrayDeque<>();
        this.elementStack = arrayDeque;
        this.varintReader = new VarIntReader();
    }

    // reads i bytes as a big-endian unsigned value
    public final long readBytesAsLong(MediaInput input, int i) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        input.readFully(this.scratch, 0, i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 stops negative bytes from sign-extending, so 0xFF adds 255 rather
            // than -1. For example, bytes 0x01 0x02 give 0x0102 = 258. With 8 bytes and a top bit
            // of 1, the result is a negative long.
            j = (j << 8) | (this.scratch[i2] & 255);
        }
        return j;
    }
}
