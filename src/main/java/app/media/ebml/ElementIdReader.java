/*
 * Serves two unrelated uses chosen by constructor. The no-argument form holds an 8-byte buffer for
 * readVarInt, which decodes one EBML-style variable-length value and adds its byte length to
 * counter. The other form stores an Ie and an int, which e passes to Qm.x on the given object.
 */
package app.media.ebml;

import app.bytes.ParsableByteArray;
import app.extractor.DefaultMediaInput;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.gms.internal.ads.F00;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.MG;
import com.google.android.gms.internal.ads.Qm;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ElementIdReader implements MG {
    /**
     * Holds a ParsableByteArray or an Ie, depending on the constructor. Calling the method meant
     * for the other form throws ClassCastException.
     */
    public final Object data;
    /**
     * In the buffer form, this accumulates the total bytes consumed by readVarInt. In the other
     * form, it is the int handed to Qm.x.
     */
    public int counter;

    public ElementIdReader() {
        this.data = new ParsableByteArray(8);
    }

    public ElementIdReader(Ie ie, int i) {
        this.data = ie;
        this.counter = i;
    }

    @Override // com.google.android.gms.internal.ads.MG
    public final void e(Object o) {
        Qm qm = (Qm) o;
        int i = F00.T;
        qm.x((Ie) this.data, this.counter);
    }

    // returns Long.MIN_VALUE when the first byte is zero
    public final long readVarInt(DefaultMediaInput extractorInput) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        ParsableByteArray buffer = (ParsableByteArray) this.data;
        extractorInput.peekFully(buffer.data, 0, 1, false);
        int thisbyte = buffer.data[0] & 0xFF;
        // A zero first byte has no length marker bit. The Long.MIN_VALUE sentinel is returned
        // without touching counter.
        if (thisbyte == 0) {
            return Long.MIN_VALUE;
        }
        int i = 128;
        int varIntLength;
        // Counts leading zero bits before the first set bit; that count is the number of extra
        // bytes. For example, a first byte of 0x41 stops at mask 0x40 with varIntLength 1.
        for (varIntLength = 0; (thisbyte & i) == 0; varIntLength++) {
            i >>= 1;
        }

        // Clears the marker bit so only the value bits remain. 0x41 becomes 0x01.
        thisbyte &= ~i;
        extractorInput.peekFully(buffer.data, 1, varIntLength, false);

        for (int index = 0; index < varIntLength; index++) {
            int data = buffer.data[index + 1] & 0xFF;
            // Continuing the example, a next byte of 0x02 gives (1 << 8) + 2 = 258.
            thisbyte = (thisbyte << 8) + data;
        }

        // Counts the first byte plus the extra bytes, so the 0x41 0x02 example adds 2.
        this.counter += 1 + varIntLength;
        return thisbyte;
    }
}
