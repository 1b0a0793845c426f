/*
 * Gathers unrelated helpers for building serial descriptors, span editing, keyboard and navigation
 * lookup, zip extraction, block shifting, media formats, serialization errors and model mapping,
 * beside instance overrides of R1.j_2. Only b() keeps state, and it does so in the synchronized
 * fields of R1.i_2. Each companion helper works only on its arguments and the objects they reach,
 * so the helpers can be called in any order. Several helpers enforce their preconditions by
 * throwing instead of returning a status.
 */
package app.serial

import C7.W_2
import M7.y_2
import android.content.Context
import android.media.MediaFormat
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import kotlinx.coroutines.yield
import kotlinx.serialization.SerializationException
import p8.C_2
import p8.e0_2
import p8.h0_2
import p8.s0_2
import p8.v_2
import p8.w_2
import z7.a0_2
import app.model.Dossier
import app.grid.Podcast

open class KeyboardUtils() : R1.j_2 {

    /**
     * The kind argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(kind: Int) : this()

    /**
     * Returns false as soon as either dimension is an N1.a_2.a_3 whose value is 100 or less; for
     * example, a first dimension of 50 gives false without looking at the second.
     */
    override fun a(dimensions: N1.g_2): Boolean {
        val first = dimensions.a
        if (first is N1.a_2.a_3 && first.a <= 100) return false
        val second = dimensions.b
        if (second is N1.a_2.a_3 && second.a <= 100) return false
        return true
    }

    // The file count is re-read at most every 30 calls or every 30 seconds.
    override fun b(): Boolean {
        // Counter, timestamp and cached result are read and written under one lock, so concurrent
        // callers cannot both trigger a refresh or see a half-updated cache.
        return synchronized(R1.i_2.a) {
            if (R1.i_2.c++ >= 30 || SystemClock.uptimeMillis() > R1.i_2.d + 30000) {
                R1.i_2.c = 0
                R1.i_2.d = SystemClock.uptimeMillis()
                // A null listing counts as zero entries, so the cached result becomes true in that
                // case.
                R1.i_2.e = (R1.i_2.b.list() ?: arrayOf<String>()).size < 800
            }
            R1.i_2.e
        }
    }

    open fun createProjection(
        value: z7.W_2,
        typeAttr: v_2,
        typeParameterUpperBoundEraser: e0_2,
        erasedUpperBound: C_2
    ): h0_2 {
        // The value, type attribute and eraser arguments are not used; only erasedUpperBound
        // reaches the result.
        return p8.j0_2(erasedUpperBound, 3)
    }

    companion object {
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            vararg typeParameters: N8.e_2,
            builder: (N8.a_2) -> Unit
        ): N8.f_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = N8.a_2(serialName)
            // The builder must run before the element count is read on the next line, because that
            // count comes from what it added to sdBuilder.b.
            builder.invoke(sdBuilder)
            return N8.f_2(serialName, N8.i_2.a_2, sdBuilder.b.size, typeParameters.toList(), sdBuilder)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: N8.h_2,
            vararg typeParameters: N8.e_2,
            builder: (N8.a_2) -> Unit
        ): N8.f_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // This overload rejects the one kind that the class variant above supplies itself, so
            // each kind goes through exactly one of the two builders.
            require(kind != N8.i_2.a_2) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = N8.a_2(serialName)
            builder.invoke(sdBuilder)
            return N8.f_2(serialName, kind, sdBuilder.b.size, typeParameters.toList(), sdBuilder)
        }

        @JvmStatic
        fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only spans of the same runtime class as the new span are inspected.
            val spans = builder.getSpans(start, end, span.javaClass)
            for (existing in spans) {
                // An existing span is removed only when its range and its exclusive-exclusive
                // flags match exactly, so repeated calls replace a span instead of stacking
                // copies, while spans with other ranges or flags stay.
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun copyValueParameters(
            parameterTypes: ArrayList<C_2>,
            oldValueParameters: Collection<a0_2>,
            newOwner: z7.a_2
        ): ArrayList<W_2> {
            // This check runs only when JVM assertions are enabled; otherwise zip silently
            // truncates to the shorter of the two inputs.
            assert(parameterTypes.size == oldValueParameters.size)
            val result = parameterTypes.zip(oldValueParameters)
            return result.mapTo(ArrayList(result.size)) { (type, valueParameter) ->
                W_2(
                    newOwner, null, valueParameter.f(), valueParameter.l(),
                    valueParameter.getName(), type, valueParameter.B0(),
                    valueParameter.j0(), valueParameter.g0(),
                    if (valueParameter.q0() != null) f8.b_2.j(newOwner).r().f(type) else null,
                    valueParameter.g()
                )
            }
        }

        @JvmStatic
        fun requireNonNullReturnValue(value: Any?) {
            if (value == null) throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }

        @JvmStatic
        fun requireNonNullReturn(value: Any?) {
            if (value == null) throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }

        @JvmStatic
        fun hideKeyboard(context: Context, text: TextInputEditText) {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): B0.m_2 {
            var frag: Fragment? = fragment
            while (frag != null) {
                if (frag is NavHostFragment) {
                    // The first NavHostFragment met, either the fragment itself or the primary
                    // navigation fragment of its child manager, wins over everything found further
                    // up the X_3 chain.
                    return frag.A0 as B0.m_2
                }
                val primaryNavFragment = frag.m().x
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.A0 as B0.m_2
                }
                frag = frag.X_3
            }
            // View-based lookups start only after the whole fragment chain has been searched
            // without a match.
            val parentView = fragment.h0
            if (parentView != null) {
                return B0.H_2.i(parentView)
            }
            // Only an r0.i_2 fragment offers the decor view of its L0 window as a final fallback;
            // any other fragment type goes straight to the exception.
            val view = when (fragment) {
                is r0.i_2 -> fragment.L0?.window?.decorView
                else -> null
            }
            if (view != null) {
                return B0.H_2.i(view)
            } else {
                throw IllegalStateException("Fragment " + fragment + " does not have a NavController set")
            }
        }

        // Recurses through the superclass chain until a class whose scope is a y_2 is found.
        @JvmStatic
        fun findDeclaringClass(descriptor: z7.e_2): y_2? {
            var superClass: z7.e_2? = null
            for (supertype in descriptor.w().W0().s()) {
                if (w7.k_2.x(supertype)) continue
                val classifier = supertype.W0().t()
                // The first supertype whose classifier passes either b8.h_2.n check is taken, and
                // the rest are ignored.
                if (b8.h_2.n(classifier, 1) || b8.h_2.n(classifier, 3)) {
                    superClass = classifier as z7.e_2
                    break
                }
            }
            if (superClass == null) return null

            // Recursion stops when a class scope is a y_2 or when some class in the chain has no
            // qualifying supertype, which yields null.
            return superClass.a0() as? y_2 ?: findDeclaringClass(superClass)
        }

        @JvmStatic
        fun isErrorType(type: C_2): Boolean {
            val declarationDescriptor: s0_2 = type.Z0()
            // A type counts as an error type when its descriptor is an r8.f_2 directly, or is a
            // w_2 whose d1() is one.
            return declarationDescriptor is r8.f_2 ||
                    (declarationDescriptor is w_2 &&
                            declarationDescriptor.d1() is r8.f_2)
        }

        @JvmStatic
        fun asCollection(array: Array<Any>): k7.b_2<Any> {
            return k7.b_2(array)
        }

        @JvmStatic
        fun capitalize(s: String, locale: Locale) = buildString {
            // An empty string yields an empty string; for example "hello" becomes "Hello", while
            // "Hello" and "1abc" come back unchanged.
            if (s.isNotEmpty()) {
                val firstChar = s[0]
                if (firstChar.isLowerCase()) {
                    append(firstChar.titlecase(locale))
                } else {
                    append(firstChar)
                }
                append(s.substring(1))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun resolveZipEntry(entry: ZipEntry, targetDir: File): File {
            val file = File(targetDir, entry.name)
            val canonicalPath = file.canonicalPath
            // The separator is appended so that a sibling such as /data/out2/x is not accepted for
            // target /data/out, and an entry that resolves to the target itself is rejected; for
            // example, entry "../a.txt" resolves to /data/a.txt and throws.
            if (!canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
                throw ZipException(
                    """
            Zip Path Traversal vulnerability (aka ZipSlip) detected: 
            $file would not be unzipped to the intended directory $targetDir.
            For more details, see
            https://developer.android.com/topic/security/risks/zip-path-traversal
            https://support.google.com/faqs/answer/9294009   
            """.trimIndent()
                )
            }

            return file
        }

        // Shifts the 16-byte block left by one bit, folding the carried-out top bit back in with 0x87.
        @JvmStatic
        fun shiftLeftBlock(block: ByteArray): ByteArray {
            if (block.size != 16)
                throw IllegalArgumentException("value must be a block.")
            val ret = ByteArray(16)
            for (i in ret.indices) {
                // Shifting the sign-extended Int left leaves the low bit zero, and that bit is
                // then filled from the next byte.
                ret[i] = (block[i].toInt() shl 1).toByte()
                ret[i] = (ret[i].toInt() and 0xFE).toByte()
                if (i < 15) {
                    // For block[i + 1] = 0x80, the Int is -128, shifting right by 7 gives -1, and
                    // masking with 1 leaves 1 to carry in.
                    ret[i] = (ret[i].toInt() or ((block[i + 1].toInt() shr 7) and 0x01).toByte().toInt()).toByte()
                }
            }
            // With block[0] = 0x80, -128 shr 7 is -1, so the mask keeps all of 0x87; with a clear
            // top bit the result is 0 and ret[15] is unchanged.
            ret[15] = (ret[15].toInt() xor ((block[0].toInt() shr 7) and 0x87)).toByte()
            return ret
        }

        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, data: List<ByteArray>) {
            for (i in data.indices) {
                // Keys are numbered from zero in list order, so two buffers become csd-0 and
                // csd-1; ByteBuffer.wrap shares each array rather than copying it, and an empty
                // list sets nothing.
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(data[i]))
            }
        }

        @JvmStatic
        fun setOptionalInteger(format: MediaFormat, key: String, value: Int) {
            // A value of -1 leaves the key unset instead of storing -1.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun throwSubtypeNotRegistered(value: String?, baseClass: q7.c_2<*>): Nothing {
            val scope = "in the scope of '${baseClass.c()}'"
            throw SerializationException(
                if (value == null) {
                    "Class discriminator was missing and no default polymorphic serializers were registered $scope"
                } else {
                    "Class '$value' is not registered for polymorphic serialization $scope.\n" +
                            "Mark the base class as 'sealed' or register the serializer explicitly."
                }
            )
        }

        @JvmStatic
        fun mapToModel(dossier: Dossier): Podcast {
            // A colour that is not a plain decimal integer, such as "#FF0000", becomes null, while
            // "255" becomes 255.
            val code = dossier.color?.toIntOrNull()
            return Podcast(
                id = dossier.id,
                imageUrl = dossier.imageUrl,
                name = dossier.name,
                description = dossier.description,
                color = code,
            )
        }

        // Codes are 1-based (code = ordinal + 1); an unknown ordinal falls back to the first code.
        @JvmStatic
        fun mapOrdinalToValue(i: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                // For example, ordinal 2 returns 3, while ordinal 6 or -1 matches nothing and
                // returns 1.
                if (value - 1 == i) return value
            }
            return 1
        }


        @JvmStatic
        suspend fun suspendUntilDispatched() {
            // yield suspends so other coroutines on the same dispatcher can run, and it throws
            // CancellationException if the calling job has been cancelled.
            yield()
        }

    }
}
