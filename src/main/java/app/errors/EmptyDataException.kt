package app.errors

/** A source gave no item where one was needed. */
class EmptyDataException : Exception()
