/*
 * Copies the given extras' entries when constructed, then lets callers add or replace values by
 * key. Later changes here do not affect the source extras.
 */
package app.viewmodel2

class MutableExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) :
    CreationExtras() {

    init {
        values.putAll(initialExtras.values)
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        return values[key] as? T
    }

    operator fun <T> set(key: ExtrasKey<T>, value: T) {
        values[key] = value
    }
}
