/*
 * Walks a node tree lazily, depth first, as a Sequence of b_2 items. Each iterator keeps a stack
 * of node states. An expandable node emits itself and then its children, while any other node
 * emits only itself. filter and onEach return copies that share root and resolver but add a skip
 * predicate or a callback, which runs once a node's subtree is used up.
 */
package app.accessibility

import J9.Z_2
import g9.b_2
import g9.t
import v9.d_2

fun Z_2.asNodeSequence(resolver: d_2): NodeSequence {
    return NodeSequence(this, resolver)
}

class NodeSequence private constructor(
    private val root : Z_2,
    private val resolver: d_2,
    private val predicate: ((Z_2) -> Boolean)?,
    private val function: ((Z_2) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<b_2> {

    constructor(root: Z_2, resolver: d_2) : this(root, resolver, null, null)

    private interface NodeState {
        val item: b_2
        fun next(): b_2?
    }

    private class ExpandedNode(
        override val item: b_2,
        private val predicate: ((Z_2) -> Boolean)?,
        private val function: ((Z_2) -> Unit)?,
    ) : NodeState {
        private var done = false
        private var children: List<b_2>? = null
        private var index = 0

        // Returns the node itself first (unless filtered out), then its children one by one
        override fun next(): b_2? {
            return if (!done) {
                // A false predicate returns null before the node is emitted, so the iterator pops
                // the node with its whole subtree and the onEach callback never runs for it.
                if (predicate?.invoke(item.c()) == false) {
                    null
                } else {
                    done = true
                    item
                }
            } else {
                // Children are fetched once, on the first call after the node itself, using the
                // node's own d() as resolver.
                val localChildren = children ?: item.c().childrenOf(item.d()).also { children = it }

                if (index < localChildren.size) {
                    localChildren[index++]
                } else {
                    // Runs after the last child's subtree. The state is popped right after, so the
                    // callback fires once per node.
                    function?.invoke(item.c())
                    null
                }
            }
        }
    }

    private class LeafNode(override val item: b_2) : NodeState {
        private var used = false

        override fun next(): b_2? {
            return if (used) {
                null
            } else {
                used = true
                item
            }
        }
    }

    /**
     * Replaces any earlier predicate and keeps the current callback.
     */
    fun filter(predicate: (Z_2) -> Boolean) : NodeSequence {
        return NodeSequence(this.root, this.resolver, predicate, function, maxDepth)
    }

    fun onEach(function: (Z_2) -> Unit) : NodeSequence {
        return NodeSequence(this.root, this.resolver, predicate, function, maxDepth)
    }

    /**
     * Every call builds a new stack, so each pass restarts at the root.
     */
    override fun iterator(): Iterator<b_2> {
        return TreeIterator(root, resolver)
    }

    private inner class TreeIterator(
        private val root: Z_2,
        private val resolver: d_2,
    ) : AbstractIterator<b_2>() {
        private val stack = ArrayDeque<NodeState>().apply {
            addLast(pushNode(root.t(resolver)))
        }

        // Depth-first walk: an exhausted node is popped, a new branch child is pushed while below maxDepth
        private fun nextItem(): b_2? {
            val state = stack.lastOrNull() ?: return null
            var item = state.next()
            // Null pops the exhausted state and asks its parent. A non-leaf child (not the state's
            // own item) is pushed, and its new state emits it on the recursive call.
            if (item == null) {
                stack.removeLast()
                item = nextItem()
            } else if (item !== state.item && !item.c().isLeaf() && stack.size < maxDepth) {
                stack.addLast(pushNode(item))
                item = nextItem()
            }
            return item
        }

        override fun computeNext() {
            val item = nextItem()
            if (item != null) {
                setNext(item)
            } else {
                done()
            }
        }
    }

    private fun pushNode(item: b_2): NodeState {
        return if (item.c().isExpandable()) {
            ExpandedNode(item, predicate, function)
        } else {
            LeafNode(item)
        }
    }
}
