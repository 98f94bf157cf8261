/*
 * Turns the div states cached for the bound view's data tag and an id into views, either as a list
 * or keyed by state. Both methods return null when the tag or id has no patches.
 */
package britevel

import C8.BindingContext
import C8.DivViewCreator
import J9.DivState
import android.view.View
import nb.a_2

internal open class BriteVelViewFactory(
    private val briteVelCache: BriteVelCache,
    private val divViewCreator: a_2<DivViewCreator>
) {

    open fun createViews(context: BindingContext, id: String): List<View>? {
        val patches = briteVelCache.getPatchesForId(context.divView.dataTag, id) ?: return null

        return patches
            .map {
                // The creator is fetched through get() for each state, and every view is built
                // against the current root path.
                divViewCreator.get()
                    .createView(it, context, context.divView.getCurrentRootPath())
            }
    }

    open fun createViewMap(context: BindingContext, id: String): Map<DivState, View>? {
        val patches = briteVelCache.getPatchesForId(context.divView.dataTag, id) ?: return null

        return patches
            .associateWith {
                divViewCreator.get()
                    .createViewWithKey(it, context, context.divView.getCurrentRootPath())
            }
    }
}
