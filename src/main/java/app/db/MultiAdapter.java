/*
 * Groups several unrelated callbacks, with kind choosing the fromBundle result and being passed on
 * by invoke. apply joins a cursor's blobs into one byte array. parse reads a thread record from
 * JSON into a ThreadInfo. fromBundle rebuilds a live configuration or a timeline period, and the
 * extractor methods supply one ContainerExtractor.
 */
package app.db;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.AdPlaybackState;
import container.ContainerExtractor;
import crash.ReportJsonParser;
import encoding.DataEncoder;
import extractor.Extractor;
import extractor.ExtractorProvider;
import id3.Id3Parser;
import report.ThreadInfo;
import strings.StringHelper;
import util.Consumer;
import util.ListenerSet;

public final class MultiAdapter implements EventStore.Function, Bundleable.Creator, Consumer, ExtractorProvider,
        Id3Parser.FramePredicate, ReportJsonParser.ObjectParser, ListenerSet.Event {
    public final int kind;

    public MultiAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        int totalLength = 0;
        // The first pass collects the blobs and sums their lengths so the result is sized exactly,
        // and the second copies them end to end in cursor order. For blobs of 3 and 5 bytes the
        // result has 8 bytes, with the second starting at offset 3; an empty cursor gives a
        // zero-length array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < arrayList.size(); index++) {
            byte[] chunk = (byte[]) arrayList.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        List frames = null;
        Integer importance = null;
        DataEncoder encoder = ReportJsonParser.encoder;
        jsonReader.beginObject();
        String name = null;
        // Names may arrive in any order, unknown names are skipped, and a repeated name overwrites
        // its earlier value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "importance":
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "frames":
                    // Each array element is read by EventLoader's parse, which hands it to
                    // ReportJsonParser.parseFrame.
                    List list = ReportJsonParser.parseArray(jsonReader, new EventLoader(4));
                    if (list != null) {
                        frames = list;
                        break;
                    } else {
                        throw new NullPointerException("Null frames");
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing fields are collected as space-prefixed words, so a record with only frames
        // yields the message "Missing required properties: name importance".
        String missing = "";
        if (name == null) {
            missing = missing.concat(" name");
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = StringHelper.join(missing, " frames");
        }
        if (missing.isEmpty()) {
            return new ThreadInfo(name, importance.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.w_2.c_2) obj).I(this.kind);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // Keys "0" to "4" supply the values in constructor order. Absent longs default to
                // -9223372036854775807L, one above Long.MIN_VALUE, and absent floats to
                // -3.4028235E38f, the negative of Float.MAX_VALUE.
                return new MediaItem.LiveConfiguration(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            default:
                // Absent keys fall back to window 0, the same one-above-Long.MIN_VALUE duration,
                // position 0 and, by getBoolean's default, not a placeholder.
                int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
                long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean isPlaceholder = bundle.getBoolean(Integer.toString(3, 36));
                Bundle adBundle = bundle.getBundle(Integer.toString(4, 36));
                AdPlaybackState adPlaybackState = adBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // Both identifiers are null because the bundle carries no keys for them.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
        }
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        // Rejects every frame whatever the arguments.
        return false;
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new ContainerExtractor()};
    }
}
