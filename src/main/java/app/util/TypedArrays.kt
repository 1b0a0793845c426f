@file:JvmName("TypedArrays")

package app.util

import android.content.res.TypedArray

/** The resource ids of a typed array (e.g. an `<array>` of layouts or drawables); recycles the array. */
fun TypedArray.toResourceIdList(): List<Int> {
    val ids = List(length()) { getResourceId(it, 0) }
    recycle()
    return ids
}

/** The strings of a typed array; recycles the array. */
fun TypedArray.toStringList(): List<String> {
    val strings = List(length()) { getString(it).orEmpty() }
    recycle()
    return strings
}
