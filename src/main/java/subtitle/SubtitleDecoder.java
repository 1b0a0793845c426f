/*
 * Decodes one sample of segmented bitmap subtitle data into cues. h inflates the input when it
 * starts with 0x78, the usual first zlib byte, then clears the shared DecodeState and walks the
 * segments. Segments 0x14, 0x15 and 0x16 fill the palette, the bitmap data and the placement. A
 * 0x80 segment turns what was gathered into a cue and clears the state again. Other types are
 * skipped by their length, and all cues are returned together in one SubtitleSequence.
 */
package subtitle;

import M2.a_2;
import M2.e_2;
import M2.f_2;

import Z2.B_2;
import Z2.t_2;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class SubtitleDecoder extends e_2 {
    /**
     * Created on the first compressed sample and reused for later ones.
     */
    public Inflater inflater;

    public final t_2 buffer = new t_2();
    /**
     * Receives the decompressed bytes; on success buffer is reloaded from it, so the rest of h
     * only ever reads buffer.
     */
    public final t_2 inflatedBuffer = new t_2();

    public final DecodeState decodeState = new DecodeState();

    /**
     * Holds what the segments contribute until a 0x80 segment consumes it. palette has one packed
     * ARGB entry per one-byte index, and data collects the bitmap bytes.
     */
    public static final class DecodeState {
        public final t_2 data = new t_2();
        public final int[] palette = new int[256];
        public boolean hasPalette;

        public int videoWidth;
        public int videoHeight;

        public int bitmapWidth;
        public int bitmapHeight;

        public int bitmapX;
        public int bitmapY;
    }

    @Override
    public final f_2 h(byte[] data, int size, boolean reset) {
        t_2 buffer = this.buffer;
        buffer.z(data, size);

        // Inflate if necessary.
        if (buffer.a() > 0 && (buffer.a[buffer.b] & 0xFF) == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            if (B_2.t(buffer, inflatedBuffer, inflater)) {
                buffer.z(inflatedBuffer.a, inflatedBuffer.c);
            }
        }

        // Cleared on each call so pieces left from an earlier sample never mix into this one.
        DecodeState decodeState = this.decodeState;
        decodeState.videoWidth = 0;
        decodeState.videoHeight = 0;
        decodeState.bitmapX = 0;
        decodeState.bitmapY = 0;
        decodeState.bitmapWidth = 0;
        decodeState.bitmapHeight = 0;
        decodeState.data.y(0);
        decodeState.hasPalette = false;

        ArrayList<a_2> cues = new ArrayList<>();
        while (buffer.a() >= 3) {
            int limit = buffer.c;

            int type = buffer.r();
            int length = buffer.w();
            int nextLimit = buffer.b + length;

            a_2 cue = null;
            // A length running past limit marks a truncated segment: no handler runs, no cue is
            // made, and the buffer is set to limit.
            if (nextLimit > limit) {
                buffer.B(limit);
            } else {
                int[] palette = decodeState.palette;
                if (type != 0x80) {
                    switch (type) {

                        case 0x14: {
                            // The segment needs 2 leading bytes plus 5 per entry. Example: length
                            // 12 passes since 12 % 5 = 2 and gives 12 / 5 = 2 entries. Clearing
                            // the palette first leaves unlisted indices at 0, fully transparent.
                            if (length % 5 != 2) {
                                break;
                            }
                            buffer.C(2);
                            Arrays.fill(palette, 0);
                            int entryCount = length / 5;
                            for (int i = 0; i < entryCount; i++) {
                                int index = buffer.r();
                                int y = buffer.r();
                                int cr = buffer.r();
                                int cb = buffer.r();
                                int alpha = buffer.r();

                                // Convert YCrCb to ARGB.
                                double d = (double) y;
                                // These are the full-range BT.601 coefficients. Example: y 100, cr
                                // 200, cb 128 gives cr0 72, red 200, green 48, blue 100.
                                double cr0 = ((double) cr) - 128;
                                double cb0 = ((double) cb) - 128;
                                int red = (int) (d + (1.402 * cr0));
                                int green = (int) ((d - (0.34414 * cb0)) - (cr0 * 0.71414));
                                int blue = (int) (d + (1.772 * cb0));
                                // A repeated index overwrites the earlier entry.
                                palette[index] = (alpha << 24)
                                        | (B_2.h(red, 0, 255) << 16)
                                        | (B_2.h(green, 0, 255) << 8)
                                        | (B_2.h(blue, 0, 255));
                            }
                            decodeState.hasPalette = true;
                            break;
                        }

                        case 0x15: {
                            if (length < 4) {
                                break;
                            }
                            // Three bytes are skipped and a flag byte is read; these four are
                            // taken off length. When bit 0x80 is set, a data size, width and
                            // height follow and data is resized, starting a fresh bitmap.
                            buffer.C(3);

                            int flushBits = buffer.r();
                            boolean bitmapFrameFlag = (flushBits & 0x80) != 0;

                            length -= 4;

                            if (bitmapFrameFlag) {
                                if (length < 7) {
                                    break;
                                }
                                int objectDataLength = buffer.t();
                                if (objectDataLength < 4) {
                                    break;
                                }
                                decodeState.bitmapWidth = buffer.w();
                                decodeState.bitmapHeight = buffer.w();
                                objectDataLength -= 4;
                                decodeState.data.y(objectDataLength);
                                length -= 7;
                            }

                            t_2 imageData = decodeState.data;
                            int currentPosition = imageData.b;
                            int dataLimit = imageData.c;
                            // Copies no more than data has room for, so a bitmap spread over
                            // several 0x15 segments is joined in order. Example: data sized 1000
                            // with 600 filled takes 400 of 500 offered bytes.
                            if (currentPosition < dataLimit && length > 0) {
                                int remainingLength = Math.min(length, dataLimit - currentPosition);
                                buffer.c(imageData.a, currentPosition, remainingLength);
                                imageData.B(currentPosition + remainingLength);
                            }
                            break;
                        }

                        case 0x16:
                            // Reads video width and height, skips 11 bytes, then reads the bitmap
                            // position; shorter segments are ignored.
                            if (length < 19) {
                                break;
                            }
                            decodeState.videoWidth = buffer.w();
                            decodeState.videoHeight = buffer.w();

                            buffer.C(11);
                            decodeState.bitmapX = buffer.w();
                            decodeState.bitmapY = buffer.w();
                            break;

                        default:
                            break;
                    }
                } else {
                    t_2 imageData = decodeState.data;
                    // A cue needs both sizes, a palette, and data whose b has reached c, so every
                    // declared byte has arrived. Otherwise the gathered state is dropped.
                    if (decodeState.videoWidth == 0
                            || decodeState.videoHeight == 0
                            || decodeState.bitmapWidth == 0
                            || decodeState.bitmapHeight == 0
                            || imageData.c == 0
                            || imageData.b != imageData.c
                            || !decodeState.hasPalette) {
                        // Unable to decode cue.
                    } else {
                        imageData.B(0);
                        int pixelCount = decodeState.bitmapWidth * decodeState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixelIndex = 0;
                        while (pixelIndex < pixelCount) {
                            // In the run-length data, a nonzero byte is one pixel of that palette
                            // entry. A 0 is followed by a flag byte: 0 alone is skipped, 0x40 adds
                            // a second length byte for a 14-bit length, and 0x80 adds a palette
                            // index, else the run value is 0. Example: 00 85 07 gives 5 pixels of
                            // palette[7], and 00 45 10 gives (5 << 8) | 16 = 1296 pixels of 0.
                            int colorIndex = imageData.r();
                            int nextIndex;
                            if (colorIndex != 0) {
                                nextIndex = pixelIndex + 1;
                                pixels[pixelIndex] = palette[colorIndex];
                            } else {
                                int switchBits = imageData.r();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 0x40) == 0
                                        ? switchBits & 0x3F
                                        : ((switchBits & 0x3F) << 8) | imageData.r();
                                int runColor = (switchBits & 0x80) == 0 ? 0 : palette[imageData.r()];
                                // Runs are cut at pixelCount, so an overlong run cannot write past
                                // the array.
                                nextIndex = Math.min(pixelIndex + runLength, pixelCount);
                                Arrays.fill(pixels, pixelIndex, nextIndex, runColor);
                            }
                            pixelIndex = nextIndex;
                        }

                        Bitmap bitmap = Bitmap.createBitmap(pixels, decodeState.bitmapWidth, decodeState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        a_2.a_3 cueBuilder = new a_2.a_3();
                        cueBuilder.b = bitmap;
                        // Position and size are stored as fractions of the video size. Example:
                        // bitmapX 480 over videoWidth 1920 puts 0.25 in h.
                        float bitmapX = decodeState.bitmapX;
                        float videoWidth = decodeState.videoWidth;
                        cueBuilder.h = bitmapX / videoWidth;
                        cueBuilder.i = 0;
                        float bitmapY = decodeState.bitmapY;
                        float videoHeight = decodeState.videoHeight;
                        cueBuilder.e = bitmapY / videoHeight;
                        cueBuilder.f = 0;
                        cueBuilder.g = 0;
                        cueBuilder.l = decodeState.bitmapWidth / videoWidth;
                        cueBuilder.m = decodeState.bitmapHeight / videoHeight;
                        cue = cueBuilder.a();
                    }

                    // Cleared after every 0x80 segment, whether or not a cue was built, so the
                    // next set starts empty.
                    decodeState.videoWidth = 0;
                    decodeState.videoHeight = 0;
                    decodeState.bitmapX = 0;
                    decodeState.bitmapY = 0;
                    decodeState.bitmapWidth = 0;
                    decodeState.bitmapHeight = 0;
                    imageData.y(0);
                    decodeState.hasPalette = false;
                }

                // Moving to nextLimit keeps segments aligned even when a handler read fewer bytes
                // or broke out early.
                buffer.B(nextLimit);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }

        return new SubtitleSequence(
                Collections.unmodifiableList(cues));
    }
}
