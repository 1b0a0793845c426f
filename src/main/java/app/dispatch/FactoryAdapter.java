/*
 * Acts in three roles chosen by how it is called. As a value consumer it runs the callback of a
 * PlaybackSession.Entry. As a JSON object parser it reads one binary image record and builds a
 * BinaryImageInfo, failing when a required field is absent. As a bundle factory it rebuilds an
 * object from a Bundle, with the type field choosing which of two shapes to read. The instance
 * holds no state except that type, so one object can be reused for any number of calls.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import crashreport.BinaryImageInfo;
import crashreport.ReportCharsets;
import encoding.JsonEncoder;
import playback.PlaybackSession;
import playerutil.ValueConsumer;
import reportjson.ReportJsonParser;
import strings.StringConcat;

public final class FactoryAdapter implements com.google.android.exoplayer2.f_2.a_2, ValueConsumer, ReportJsonParser.ObjectParser {
    /**
     * Chooses the branch in d. A value of 0 rebuilds through the r_2 builder, and every other
     * value rebuilds a D_2.c_2. accept and parse ignore it.
     */
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    /**
     * Any argument that is not a PlaybackSession.Entry fails with ClassCastException before
     * anything runs.
     */
    @Override
    public final void accept(Object obj) {
        ((PlaybackSession.Entry) obj).callback.run();
    }

    /**
     * Reads one JSON object with its keys in any order. Unknown keys are skipped, so extra fields
     * do not break parsing, and a repeated key keeps its last value.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = ReportJsonParser.encoder;
        jsonReader.beginObject();
        // Boxed, so an absent key stays null and can be told apart from a real zero.
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "size":
                    size = jsonReader.nextLong();
                    continue;
                case "uuid":
                    // Decodes the Base64 text with flags 2 and reads the bytes in
                    // ReportCharsets.CHARSET. uuid is optional and stays null when the key is
                    // absent.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decoded, ReportCharsets.CHARSET);
                    continue;
                case "baseAddress":
                    baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Collects every missing required field, so one exception names them all. For example, an
        // absent baseAddress and name give "Missing required properties: baseAddress name". uuid
        // is never checked.
        String missing;
        if (baseAddress == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if (size == null) {
            missing = missing.concat(" size");
        }
        if (name == null) {
            missing = StringConcat.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImageInfo(baseAddress, size, name, uuid);
    }

    @Override
    public final com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        int i = this.type;
        switch (i) {
            case 0:
                com.google.android.exoplayer2.r_2.a_2 builder = new com.google.android.exoplayer2.r_2.a_2();
                // Text and Uri fields read as null when their key is absent.
                builder.a = bundle.getCharSequence(Integer.toString(0, 36));
                builder.b = bundle.getCharSequence(Integer.toString(1, 36));
                builder.c = bundle.getCharSequence(Integer.toString(2, 36));
                builder.d = bundle.getCharSequence(Integer.toString(3, 36));
                builder.e = bundle.getCharSequence(Integer.toString(4, 36));
                builder.f = bundle.getCharSequence(Integer.toString(5, 36));
                builder.g = bundle.getCharSequence(Integer.toString(6, 36));
                builder.h = (Uri) bundle.getParcelable(Integer.toString(7, 36));
                byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
                String key = Integer.toString(29, 36);
                // Cloned, so the builder does not share the array held by the bundle.
                builder.k = byteArray == null ? null : (byte[]) byteArray.clone();
                // Checked with containsKey because getInt returns 0 for a missing key, and here
                // null must stand for absent.
                builder.l = bundle.containsKey(key) ? Integer.valueOf(bundle.getInt(key)) : null;
                builder.m = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                builder.x = bundle.getCharSequence(Integer.toString(22, 36));
                builder.y = bundle.getCharSequence(Integer.toString(23, 36));
                builder.z = bundle.getCharSequence(Integer.toString(24, 36));
                builder.C = bundle.getCharSequence(Integer.toString(27, 36));
                builder.D = bundle.getCharSequence(Integer.toString(28, 36));
                builder.E = bundle.getCharSequence(Integer.toString(30, 36));
                builder.F = bundle.getBundle(Integer.toString(1000, 36));
                String ratingKey = Integer.toString(8, 36);
                RatingFactory ratingFactory = com.google.android.exoplayer2.y_2.a;
                // A rating is rebuilt through the factory only when its key is present and holds a
                // non-null bundle; otherwise builder.i is left as it was. Key 9 fills builder.j
                // the same way.
                if (bundle.containsKey(ratingKey)) {
                    Bundle bundle2 = bundle.getBundle(Integer.toString(8, 36));
                    if (bundle2 != null) {
                        builder.i = (com.google.android.exoplayer2.y_2) ratingFactory.d(bundle2);
                    }
                }
                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle bundle3 = bundle.getBundle(Integer.toString(9, 36));
                    if (bundle3 != null) {
                        builder.j = (com.google.android.exoplayer2.y_2) ratingFactory.d(bundle3);
                    }
                }
                // Each optional int or boolean is copied only when its key is present, so absent
                // keys keep the builder's own defaults instead of 0 or false.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.n = bundle.getInt(Integer.toString(12, 36));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.o = bundle.getInt(Integer.toString(13, 36));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    builder.p = bundle.getInt(Integer.toString(14, 36));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.q = bundle.getBoolean(Integer.toString(15, 36));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.r = bundle.getInt(Integer.toString(16, 36));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    builder.s = bundle.getInt(Integer.toString(17, 36));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    builder.t = bundle.getInt(Integer.toString(18, 36));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    builder.u = bundle.getInt(Integer.toString(19, 36));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    builder.v = bundle.getInt(Integer.toString(20, 36));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    builder.w = bundle.getInt(Integer.toString(21, 36));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    builder.A = bundle.getInt(Integer.toString(25, 36));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    builder.B = bundle.getInt(Integer.toString(26, 36));
                }
                return new com.google.android.exoplayer2.r_2(builder);
            default:
                Object marker = com.google.android.exoplayer2.D_2.c_2.T;
                // Nested bundles go through their own factories, and an absent one gives null.
                Bundle bundle4 = bundle.getBundle(Integer.toString(1, 36));
                com.google.android.exoplayer2.q_2 item = bundle4 != null
                        ? (com.google.android.exoplayer2.q_2) com.google.android.exoplayer2.q_2.f.d(bundle4) : null;
                // A missing time falls back to -9223372036854775807L, which is Long.MIN_VALUE + 1
                // and stays apart from any real zero. Position, indices and offset fall back to 0,
                // and flags fall back to false.
                long firstTimestamp = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long secondTimestamp = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long thirdTimestamp = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean secondFlag = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle bundle5 = bundle.getBundle(Integer.toString(7, 36));
                com.google.android.exoplayer2.q_2.d_2 itemConfig = bundle5 != null
                        ? (com.google.android.exoplayer2.q_2.d_2) com.google.android.exoplayer2.q_2.d_2.g.d(bundle5) : null;
                boolean thirdFlag = bundle.getBoolean(Integer.toString(8, 36), false);
                long defaultPosition = bundle.getLong(Integer.toString(9, 36), 0);
                long duration = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
                int firstIndex = bundle.getInt(Integer.toString(11, 36), 0);
                int lastIndex = bundle.getInt(Integer.toString(12, 36), 0);
                long positionOffset = bundle.getLong(Integer.toString(13, 36), 0);
                com.google.android.exoplayer2.D_2.c_2 result = new com.google.android.exoplayer2.D_2.c_2();
                // b takes every restored value in one call, with D_2.c_2.U as its first argument.
                // thirdFlag is not among its parameters, so it is written to N afterwards.
                result.b(com.google.android.exoplayer2.D_2.c_2.U, item, null, firstTimestamp, secondTimestamp, thirdTimestamp, firstFlag, secondFlag, itemConfig, defaultPosition, duration, firstIndex, lastIndex, positionOffset);
                result.N = thirdFlag;
                return result;
        }
    }
}
