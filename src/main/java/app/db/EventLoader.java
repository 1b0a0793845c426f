/*
 * Groups several unrelated callbacks that share no state, since neither constructor keeps its
 * arguments. apply turns cursor rows into TransportContext objects. fromBundle rebuilds a
 * TrackGroup, and the extractor methods supply a single StreamExtractor. parse and invoke delegate
 * to ReportJsonParser.parseFrame and to the listener.
 */
package app.db;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import analytics.EventListener;
import collect.ArraySequence;
import collect.ImmutableSequence;
import common.Holder;
import crash.ReportJsonParser;
import extractor.Extractor;
import extractor.ExtractorProvider;
import priority.PriorityMapping;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.TrackGroup;
import stream.StreamExtractor;
import tasks.Continuation;
import tasks.Task;
import transport.TransportContext;
import transport.TransportContextValue;
import util.BundleHelper;
import util.ListenerSet;

public final class EventLoader implements EventStore.Function, Bundleable.Creator, ExtractorProvider,
        ReportJsonParser.ObjectParser, Continuation, ListenerSet.Event {
    public EventLoader(EventListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Returns the whole builder content, including text it held before; a builder holding "x" and
     * arguments "a", "b", "c" give "xabc".
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Column 0 is not read; columns 1, 2 and 3 supply the backend name, priority code and
        // Base64 extras of each context.
        while (cursor.moveToNext()) {
            TransportContextValue.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null column leaves extras null rather than decoding an empty array.
            builder.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseFrame(jsonReader);
    }

    @Override
    public final void invoke(Object obj) {
        ((EventListener) obj).handleLoadEvent();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        ImmutableSequence.SequenceIterator emptyIterator = ImmutableSequence.emptyIterator;
        // Key "1" gives the group id, defaulting to "", and key "0" holds the format bundles, each
        // decoded by Format.CREATOR, with ArraySequence.empty passed as the fallback.
        return new TrackGroup(bundle.getString(Integer.toString(1, 36), ""), (Format[]) BundleHelper.fromBundleList(Format.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ArraySequence.empty).toArray(new Format[0]));
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        // Ignores both arguments and builds a new one-element array on every call.
        return createExtractors();
    }

    @Override
    public final Object then(Task task) {
        Object value = Holder.value;
        return 403;
    }

    public EventLoader(int i) {
    }
}
