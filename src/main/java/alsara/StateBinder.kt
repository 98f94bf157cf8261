/*
 * Rebinds the parts of the div root that a state change reaches. Each non-empty path from
 * PathUtils.collapsePaths is resolved to a view and a div, and each view is bound once through the
 * DivBinder. If no view is bound, the whole root is rebound for the state, and finishBinding is
 * called afterwards.
 */
package alsara

import app.div.core.DivBinder
import app.div.core.DivView
import cache.DivPath
import cache.PathUtils
import app.div.resolver.ExpressionResolver
import app.div.state.DivStateContainer
import app.div.view.BoundView
import com.yandex.div.core.state.StateConflictException

class StateBinder(
    private val divView: DivView,
    private val divBinder: DivBinder,
) : StateBinding {

    @Throws(StateConflictException::class)
    override fun bindState(
        state: DivStateContainer.StateEntry,
        paths: List<DivPath>,
        resolver: ExpressionResolver,
    ) {
        val rootView = divView.getChildAt(0)
        val div = state.divState
        val flatten: Iterable<DivPath> = PathUtils.collapsePaths(paths)
        // Empty paths are dropped, so input holding only empty paths leads straight to the root
        // rebinding.
        val newPaths: MutableList<DivPath> = ArrayList()
        for (item in flatten) {
            if (!item.isEmpty) {
                newPaths.add(item)
            }
        }
        // Views bound so far; a view reached by several paths is bound only once.
        val bound: MutableSet<BoundView> = LinkedHashSet()
        // A null findBinding result returns before finishBinding runs.
        for (path in newPaths) {
            // An unresolvable path aborts the whole rebinding
            val (view, boundDiv) = PathUtils.findBinding(
                rootView,
                state,
                path,
                resolver
            ) ?: return
            val boundView = view
            if (boundView != null && !bound.contains(boundView)) {
                // The view's own path and context win; the searched path and the DivView's context
                // fill in when they are null.
                var bindPath: DivPath? = boundView.path
                if (bindPath == null) {
                    bindPath = path
                }
                var ctx = boundView.bindingContext
                if (ctx == null) {
                    ctx = divView.bindingContext
                }
                divBinder.bindView(ctx, boundView, boundDiv, bindPath.asString())
                bound.add(boundView)
            }
        }
        if (bound.isEmpty()) {
            val ctx = divView.bindingContext
            divBinder.bindView(ctx, rootView, div, DivPath.fromState(state))
        }
        divBinder.finishBinding()
    }
}
