/*
 * Moshi adapter for untyped values that keeps integral numbers exact instead of letting the
 * delegate decode them. Other tokens and non-integral numbers go to the delegate.
 */
package nl.selsaren.bravazo.data.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NUMBER

class AnyJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Any>): Any? {
        return if (reader.peek() == NUMBER) {
            // Peek without consuming, so the delegate can still read the value
            val numberString = reader.peekJson().nextString()
            // Only an optional leading minus and digits qualify, so "-42" passes and "4.2" does
            // not.
            val onlyNumberCharacters = numberString.removePrefix("-").toCharArray().all { it.isDigit() }
            if (onlyNumberCharacters) {
                // Too big for Int, "3000000000" becomes BigDecimal; the token is consumed only
                // after a successful parse.
                val parsedNumber = numberString.toIntOrNull() ?: numberString.toBigDecimalOrNull()
                parsedNumber?.let {
                    reader.nextString()
                    return parsedNumber
                } ?: delegate.fromJson(reader)
            } else delegate.fromJson(reader)
        } else delegate.fromJson(reader)
    }

}
