package app.util2

import collection.ResultList
import model.Item

// você tem uma lista de itens e quer gerar uma nova lista sem um valor “especial”.

infix fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return this
    } else if (this == null) {
        return collection
    } else {
        // A LinkedHashSet receiver gets the new elements in place; other receivers are copied
        // first, keeping order and dropping duplicates.
        val result = when (val it: Collection<T> = this) {
            is LinkedHashSet -> it.also { it.addAll(collection) }
            else -> LinkedHashSet(it).also { it.addAll(collection) }
        }
        return result
    }
}

/**
 * Skips nulls and the UNSPECIFIED instance, compared by identity.
 */
fun ArrayList<*>.excludeUnspecified(): ResultList<Item> {
    return fold(ResultList<Item>()) { acc, item ->
        val element = item as Item?
        if (element != null && element !== Item.UNSPECIFIED)
            acc.add(element)
        return@fold acc
    }
}
