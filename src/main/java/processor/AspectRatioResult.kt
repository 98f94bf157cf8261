package processor

import android.util.Size

/** The fit canvas size for a chosen ratio, and the size it had before. */
data class AspectRatioResult(val size: Size, val previousSize: Size)
