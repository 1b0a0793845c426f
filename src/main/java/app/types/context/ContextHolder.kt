/*
 * TypeHolder that may also supply an f_2 context, or null.
 */
package app.types.context

import Y7.f_2

interface ContextHolder : TypeHolder {
    fun getContext(): f_2?
}
