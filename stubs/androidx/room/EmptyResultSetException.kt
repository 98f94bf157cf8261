// A stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not served): a query's
// Single found no row.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
