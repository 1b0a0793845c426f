/*
 * Stateless helper that implements several unrelated callback interfaces. Its methods join
 * strings, log focus changes, look up the installer, create extractors, release an object, rebuild
 * an audio sink config from a Bundle, test five ints for a format match, and handle metadata with
 * an empty body. The int passed to the constructor is ignored.
 */
package app.cast;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.nI;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;

import callbacks.FrameMatcher;
import events.Event;
import events.EventHub;
import extractor.ExtractorFactory;
import extractor.StreamExtractor;
import formats.SingleFormatExtractor;
import frames.FrameReader;
import listeners.ListenerList;
import platforminfo.VersionEntry;
import player.events.AudioSinkConfig;

public final class PlayerFactory implements com.google.android.exoplayer2.f_2.a_2, ListenerList.Action,
        FrameReader.Filter, ExtractorFactory, VersionEntry.Source, EventHub.Handler, FrameMatcher {

    public PlayerFactory(int i) {

    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static void logFocusChange(String prefix, int focusChange, String suffix) {
        // The message is prefix followed by the number, as in "Unknown focus change type: 5", and
        // suffix is passed as the first argument.
        nI.f(suffix, prefix + focusChange);
    }

    @Override
    public String getInstallerPackage(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When no installer is recorded the result is an empty string; otherwise the name goes
        // through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new SingleFormatExtractor()};
    }

    @Override
    public void release(Object threat) {
        ((com.google.android.exoplayer2.w_2.c_2) threat).f();
    }

    @Override
    public com.google.android.exoplayer2.f_2 fromBundle(Bundle bundle) {
        // Keys are the indices 0 to 3 written in base 36, giving "0" to "3". Missing keys default
        // to 0, or to 1.0f for the float.
        final int sampleRate = bundle.getInt(Integer.toString(0, 36), 0);
        final int bits = bundle.getInt(Integer.toString(1, 36), 0);
        final int channels = bundle.getInt(Integer.toString(2, 36), 0);
        final float bufferMs = bundle.getFloat(Integer.toString(3, 36), 1.0f);
        // The constructor takes the float first, then rate, bits and channels.
        return new AudioSinkConfig(bufferMs, sampleRate, bits, channels);
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are ignored, and each call returns a new one-element array.
        return this.createExtractors();
    }

    @Override
    public boolean isMediaFormat(int a, int b, int c, int d, int e) {
        // True when (b, c, d) is (67, 79, 77) and either e is 77 or a is 2. Also true when (b, c,
        // d) is (76 76 after 77) that is (77, 76, 76) and either e is 84 or a is 2.
        return (b == 67 && c == 79 && d == 77 && (e == 77 || a == 2)) || (b == 77 && c == 76 && d == 76 && (e == 84 || a == 2));
    }

    @Override
    public void onMetadata(Event event) {

    }
}
