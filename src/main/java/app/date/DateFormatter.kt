/*
 * Declares the one operation that turns a Date into display text.
 */
package app.date

import java.util.Date

interface DateFormatter {
    fun format(date: Date): String
}
