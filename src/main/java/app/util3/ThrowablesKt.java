/*
 * Static helpers that share no state: array and byte checks, nullable comparison, byte
 * concatenation and XOR with bounds guards, recursive deletion, JSON decoding, network error
 * mapping, teaser label binding and a zip-flow runner. Most methods stand alone; xorBytes
 * delegates to xorBytesAt, and deleteRecursively rethrows through sneakyThrow so checked
 * exceptions escape undeclared. Its StringResolver implementation answers every lookup with null.
 */
package app.util3;

import flow.Flow;
import flow.FlowCollector;

import combine.ScopedCoroutine;
import combine.ZipCollector;

import components.FormatDateReference;

import annotations.AnnotationsProvider;

import lang.Unit;

import teaserviews.ArticleTeaserBinding;
import teaserviews.TeaserStatusBinding;

import coroutines.Continuation;

import android.accounts.NetworkErrorException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import intrinsics.CoroutineSingletons;

import files.FileEntry;

import com.google.android.gms.internal.ads.FR;
import com.google.android.gms.internal.ads.Un;

import strings.StringResolver;

import functions.Combiner;
import functions.Transform;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import checks.KotlinIntrinsics;

import kotlinx.serialization.json.JsonObject;

import nl.selsaren.bravazo.domain.exceptions.NoConnectionException;

import serialization.ModuleRegistry;
import decoding.PolymorphicDecoder;
import storage.FileSystem;

import teaser.ArticleTeaser;
import teaser.PodcastTeaser;

public class ThrowablesKt implements StringResolver{
    /**
     * Checks only the first size slots, so later nulls pass; the first null found throws with its
     * index, e.g. size 3 over {a, null, null} gives "at index 1".
     */
    public static void checkNoNulls(int size, Object[] array) {
        for (int index = 0; index < size; index++) {
            if (array[index] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    /**
     * Wraps the continuation in a ScopedCoroutine on the same context and hands it, with a new
     * ZipCollector, to FR.x.
     */
    public static final Object runSuspend(Continuation<? super Unit> continuation, Transform transform, Combiner combiner, FlowCollector flowCollector, Flow[] flowArr) {
        ZipCollector zipCollector = new ZipCollector(null, transform, combiner, flowCollector, flowArr);
        ScopedCoroutine scopedCoroutine = new ScopedCoroutine(continuation, continuation.getContext());
        Object result = FR.x(scopedCoroutine, scopedCoroutine, zipCollector);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker means the result comes later through the continuation, so the
        // marker is returned for the caller to suspend; any other outcome is reported as Unit.
        if (result == coroutineSingletons) {
            FormatDateReference.onSuspended(continuation);
        }
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    /**
     * Orders null before any non-null value; the same reference, both null included, gives 0
     * without calling compareTo, e.g. (null, "a") gives -1.
     */
    public static int compareNullable(Comparable left, Comparable right) {
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        return left.compareTo(right);
    }

    /**
     * Sums all lengths before allocating, so an oversized total throws before any copy; no arrays
     * gives an empty result.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int totalLength = 0;
        for (byte[] array : arrays) {
            // Compares against MAX_VALUE minus the length so the check itself cannot overflow,
            // e.g. a running total of MAX_VALUE - 3 with a 4-byte array throws.
            if (totalLength <= Integer.MAX_VALUE - array.length) {
                totalLength += array.length;
            } else {
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    // Deletes everything below the entry; a missing entry is ignored, the first I/O error is rethrown at the end.
    public static final void deleteRecursively(FileSystem fileSystem, FileEntry fileEntry) {
        List list;
        try {
            list = fileSystem.h(fileEntry);
        } catch (Exception exception) {
            // A FileNotFoundException here means there is nothing to delete; any other exception
            // is rethrown unchanged.
            if (!(exception instanceof FileNotFoundException)) {
                throw sneakyThrow(exception);
            }
            list = null;
        }
        if (list != null) {
            Iterator<FileEntry> it = list.iterator();
            IOException firstError = null;
            // An IOException on one entry does not stop the loop, so the remaining entries are
            // still tried; only the first such error is kept, while any non-I/O exception ends the
            // walk at once.
            while (it.hasNext()) {
                FileEntry next = it.next();
                try {
                    // When i(next).b is true the entry's own contents go first, so f is called on
                    // an entry only after its descendants.
                    if (fileSystem.i(next).b) {
                        deleteRecursively(fileSystem, next);
                    }
                    fileSystem.f(next);
                } catch (Exception exception) {
                    if (!(exception instanceof IOException)) {
                        throw sneakyThrow(exception);
                    }
                    if (firstError == null) {
                        firstError = (IOException) exception;
                    }
                }
            }
            if (firstError != null) {
                throw sneakyThrow(firstError);
            }
        }
    }

    public static final boolean constantTimeEquals(byte[] first, byte[] second) {
        boolean equal;
        // Either array being null gives false, even when both are null; differing lengths return
        // at once.
        if (first == null || second == null) {
            return false;
        }
        if (first.length != second.length) {
            return false;
        }
        int diff = 0;
        // Every byte pair is folded into diff with no early exit, so the loop time does not depend
        // on where the first mismatch lies, e.g. {1,2} against {1,3} leaves diff 1 and returns
        // false.
        for (int index = 0; index < first.length; index++) {
            diff |= first[index] ^ second[index];
        }
        if (diff == 0) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    public static final Object decodePolymorphic(ModuleRegistry moduleRegistry, String discriminator, JsonObject jsonObject, M8.a_2 deserializationStrategy) {
        KotlinIntrinsics.checkNotNullParameter("<this>", moduleRegistry);
        KotlinIntrinsics.checkNotNullParameter("discriminator", discriminator);
        // The decoder gets the registry, the JSON object and the discriminator key, and
        // decodeValue runs with the same strategy the decoder was built from.
        return new PolymorphicDecoder(moduleRegistry, jsonObject, discriminator, deserializationStrategy.a()).decodeValue(deserializationStrategy);
    }

    public static final AnnotationsProvider createAnnotationsOwner(Un un, P7.d_2 annotations) {
        KotlinIntrinsics.checkNotNullParameter("<this>", un);
        KotlinIntrinsics.checkNotNullParameter("annotationsOwner", annotations);
        // Both arguments are null-checked first; the provider is built with its flag set to false.
        return new AnnotationsProvider(un, annotations, false);
    }

    public static final Throwable mapNetworkException(Throwable throwable) {
        KotlinIntrinsics.checkNotNullParameter("<this>", throwable);
        // instanceof also matches subclasses of these three; anything else, including other
        // IOExceptions, is returned as the same instance.
        if (!(throwable instanceof UnknownHostException) && !(throwable instanceof ConnectException) && !(throwable instanceof NetworkErrorException)) {
            return throwable;
        }
        return new NoConnectionException(null);
    }

    public static final void bindArticleLabels(ArticleTeaserBinding articleTeaserBinding, ArticleTeaser articleTeaser) {
        // Podcast teasers are left untouched.
        if (!(articleTeaser instanceof PodcastTeaser)) {
            LinearLayout linearLayout = (LinearLayout) articleTeaserBinding.root;
            KotlinIntrinsics.checkNotNullExpressionValue("root", linearLayout);
            boolean isBreaking = articleTeaser.isBreaking;
            String label = articleTeaser.label;
            // The label row shows when there is a label text or any flag to show.
            int visibility = 8;
            // The values 8 and 0 are View.GONE and View.VISIBLE; e.g. an empty label with both
            // flags false keeps the row GONE.
            if ((label != null && label.length() > 0) || articleTeaser.labelsVisible || isBreaking) {
                visibility = 0;
            }
            linearLayout.setVisibility(visibility);
            ((TextView) articleTeaserBinding.labelText).setText(label);
            View premiumLabel = ((TeaserStatusBinding) articleTeaserBinding.status).premiumLabel;
            KotlinIntrinsics.checkNotNullExpressionValue("premiumLabel", premiumLabel);
            premiumLabel.setVisibility(articleTeaser.isPremium ? 0 : 8);
            View breakingLabel = articleTeaserBinding.breakingLabel;
            KotlinIntrinsics.checkNotNullExpressionValue("breakingLabel", breakingLabel);
            // isBreaking ^ true is !isBreaking, so the breaking label is GONE unless the teaser is
            // breaking.
            breakingLabel.setVisibility(isBreaking ^ true ? 8 : 0);
        }
    }

    public static final void xorBuffersInto(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // All three buffers need at least length bytes remaining; relative get and put then
        // advance each position by length, and nothing rewinds them afterwards. A length of 0
        // writes nothing.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    public static final byte[] xorBytesAt(int xOffset, int yOffset, int length, byte[] x, byte[] y) {
        // Written as x.length - length < xOffset so the sum xOffset + length is never computed and
        // cannot overflow; e.g. an 8-byte x with xOffset 5 and length 4 gives 4 < 5 and throws.
        if (length < 0 || x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (x[index + xOffset] ^ y[index + yOffset]);
        }
        return result;
    }

    public static final byte[] xorBytes(byte[] x, byte[] y) {
        // Equal lengths are XORed from offset 0 over the whole array, e.g. {0x0F} and {0xFF} give
        // {0xF0}.
        if (x.length == y.length) {
            return xorBytesAt(0, 0, x.length, x, y);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    @Override
    public String resolveString(String key, String args) {
        // Every key and argument resolves to null.
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates; T is
        // inferred as RuntimeException at call sites, and the return type lets callers write throw
        // sneakyThrow(e) even though it never returns.
        throw (T) thrown;
    }
}
