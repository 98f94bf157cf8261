package work.constraint

import androidx.work.impl.utils.futures.c_2
import androidx.work.r_2
import androidx.work.s_2

object ConstraintTrackingTags {
    @JvmStatic
    val tag: String = s_2.i("ConstraintTrkngWrkr")
    /**
     * Both checks ask future.o about a different r_2.a_2 value.
     */
    @JvmStatic
    fun isNotRoaming(future: c_2<r_2.a_2>): Boolean {
        return matchesNotRoaming(future)
    }

    @JvmStatic
    fun isMetered(future: c_2<r_2.a_2>): Boolean {
        return matchesMetered(future)
    }

    private fun matchesNotRoaming(future: c_2<r_2.a_2>): Boolean {
        return future.o(r_2.a_2.a())
    }

    private fun matchesMetered(future: c_2<r_2.a_2>): Boolean {
        // This differs from matchesNotRoaming only in using r_2.a_2.d().
        return future.o(r_2.a_2.d())
    }
}
