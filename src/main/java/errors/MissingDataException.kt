package errors

/** No collage layout exists for the number of images picked. */
class MissingDataException : Exception()
