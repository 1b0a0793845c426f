/*
 * Gathers several unrelated callbacks in one class: serializing a crash report to UTF-8 bytes,
 * parsing a JSON object into a BuildIdMapping, resetting a Task on an observed event, and
 * supplying no stream parsers. The class has no fields, so one instance can serve every interface
 * it implements, and the static helpers stand apart from any instance.
 */
package app.task;

import android.net.Uri;
import android.util.JsonReader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import encoding.JsonEncoder;
import extractor.ParserFactory;
import extractor.StreamParser;
import report.BuildIdMapping;
import report.CrashReport;
import reportjson.ReportJsonTransform;
import sender.ReportSender;
import tasks.Task;
import text.Strings;
import transport.PayloadTransformer;
import util.Observable;

// Adapter implementing parser factory, JSON parser, payload transformer and observer interfaces.
public final class JsonLibraryAdapter implements ParserFactory, ReportJsonTransform.ObjectParser, PayloadTransformer, Observable.Observer {

    // The constructor arguments are not stored.
    public JsonLibraryAdapter(int unusedParam, Task.TaskBuilder unusedObject, boolean unusedDentical) {

    }

    /**
     * Returns the whole builder content, not just the name, so earlier text is included. For a
     * class with no canonical name, such as an anonymous class, the text "null" is appended.
     */
    public static String appendCanonicalName(Class clazz, StringBuilder builder) {
        builder.append(clazz.getCanonicalName());
        return builder.toString();
    }

    /**
     * Shifts codes 0 to 4 up by one, so mapCode(2) is 3; every other input, negatives included,
     * yields 0.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public Object apply(Object obj) {
        CrashReport report = (CrashReport) obj;
        ReportSender.TRANSFORM.getClass();
        // The report is first encoded to a JSON string by the shared encoder, then converted with
        // UTF-8 whatever the platform default charset is.
        String encodedString = ReportJsonTransform.ENCODER.encode(report);
        return encodedString.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        JsonEncoder encoder = ReportJsonTransform.ENCODER;
        reader.beginObject();
        String libraryName = null;
        String arch = null;
        String buildId = null;
        // Keys can arrive in any order. A repeated key overwrites the earlier value, and unknown
        // keys are skipped whole, nested values included.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Missing names are collected in the fixed order arch, libraryName, buildId, each with a
        // leading space. For example, an object holding only buildId fails with "Missing required
        // properties: arch libraryName".
        String missing = "";
        if (arch == null) {
            missing = " arch";
        }
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = Strings.concat(missing, " buildId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // All three values are non-null here, since any absent one threw above.
        return new BuildIdMapping(arch, libraryName, buildId);
    }

    @Override
    public void onEvent(Object obj) {
        Task task = (Task) obj;
        task.reset();
    }

    public StreamParser[] emptyParsers() {
        return new StreamParser[0];
    }

    /**
     * uri and map are ignored; every call gets a fresh zero-length array.
     */
    @Override
    public StreamParser[] createParsers(Uri uri, Map map) {
        return emptyParsers();
    }

    public JsonLibraryAdapter() {}
}
