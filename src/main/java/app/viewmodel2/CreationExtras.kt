/*
 * Holds creation values keyed by ExtrasKey in an insertion-ordered map. Subclasses decide how
 * lookups work, and EmptyExtras returns null for every key.
 */
package app.viewmodel2

abstract class CreationExtras {
    /**
     * Key for a value held in [CreationExtras].
     */
    interface ExtrasKey<T>
    val values: MutableMap<ExtrasKey<*>, Any?> = linkedMapOf()

    @Suppress("UNCHECKED_CAST")
    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    object EmptyExtras : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
