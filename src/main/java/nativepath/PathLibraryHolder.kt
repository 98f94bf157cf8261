package nativepath

/**
 * Subclassing this makes first use of any subclass load the native library.
 */
abstract class PathLibraryHolder {

    private companion object {
        // Loads the native path library once, when the class is first used
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
