/*
 * Gives a node's direct children: eleven node kinds yield an empty list, and the other six pass
 * their d() value and the resolver to a g9 function.
 */
package app.accessibility

import J9.Z_2
import g9.b_2
import v9.d_2

fun Z_2.childrenOf(resolver: d_2): List<b_2> {
    return childrenOfNode(resolver)
}

private fun Z_2.childrenOfNode(resolver: d_2): List<b_2> {
    // The when has no else branch, so every subtype of Z_2 must be listed here.
    return when (this) {
        is Z_2.r_2,
        is Z_2.h_2,
        is Z_2.f_2,
        is Z_2.m_2,
        is Z_2.i_2,
        is Z_2.n_2,
        is Z_2.j_2,
        is Z_2.d_2,
        is Z_2.l_2,
        is Z_2.s_2,
        is Z_2.p_2 -> emptyList()
        is Z_2.c_2 -> g9.c(this.d(), resolver)
        is Z_2.g_2 -> g9.p(this.d(), resolver)
        is Z_2.e_2 -> g9.d(this.d(), resolver)
        is Z_2.k_2 -> g9.e(this.d(), resolver)
        is Z_2.q_2 -> g9.q(this.d(), resolver)
        is Z_2.o_2 -> g9.r(this.d(), resolver)
    }
}
