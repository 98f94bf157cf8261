package app.state.cache

/**
 * A bounded history of values kept in serialized form, with a cursor at the current entry. push
 * drops the entries after the cursor and appends; current() steps the cursor back (undo) and
 * previous() steps it forward again (redo), each returning the entry it lands on, or null.
 */
abstract class ObjectCache<T>(private val capacity: Int) {
    private val entries = ArrayList<String>()
    private var index = -1

    abstract fun serialize(data: T): String

    abstract fun deserialize(raw: String): T

    @Synchronized
    fun push(data: T) {
        while (entries.size > index + 1) entries.removeAt(entries.size - 1)
        entries.add(serialize(data))
        if (entries.size > capacity) entries.removeAt(0)
        index = entries.size - 1
    }

    @Synchronized
    fun top(): T? = entries.getOrNull(index)?.let { deserialize(it) }

    @Synchronized
    fun undoable(): Boolean = index > 0

    @Synchronized
    fun redoable(): Boolean = index < entries.size - 1

    @Synchronized
    fun current(): T? = if (undoable()) deserialize(entries[--index]) else null

    @Synchronized
    fun previous(): T? = if (redoable()) deserialize(entries[++index]) else null
}
