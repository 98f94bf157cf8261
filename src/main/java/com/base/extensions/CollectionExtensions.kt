package com.base.extensions

/**
 * Replaces the whole content with the given items.
 */
fun <T> MutableList<T>.addNeedClear(items: Collection<T>) {
    clear()
    addAll(items)
}

fun <T> MutableList<T>.addNeedClear(item: T) {
    clear()
    add(item)
}

fun <K, V> MutableMap<K, V>.addNeedClear(key: K, value: V) {
    clear()
    put(key, value)
}

/**
 * True when index is a valid position of the list.
 */
fun List<*>.has(index: Int): Boolean = index in indices

fun <T> Collection<T>.container(item: T): Boolean = contains(item)

fun <K, V> Map<K, V>.first(): Map.Entry<K, V>? = entries.firstOrNull()
