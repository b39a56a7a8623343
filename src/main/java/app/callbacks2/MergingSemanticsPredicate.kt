/*
 * Tests a Compose LayoutNode through three shared instances that differ only in the private enum
 * value each holds. Two of them report whether the node's collapsed semantics merge their
 * descendants, and a node with no semantics gives false. The third scans the node's modifier chain
 * for a node kind. Input that is not a LayoutNode fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeKind
import kotlin.jvm.functions.Function1

class MergingSemanticsPredicate private constructor(
    private val arity: Class,
) : Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        val layoutNode = node as LayoutNode
        return when (arity) {
            // Both enum values share this branch, so MERGING_CHECK and MERGING_CHECK_COPY always
            // give the same answer.
            Class.MERGING_CHECK, Class.MERGING_CHECK_COPY -> {
                layoutNode.collapsedSemantics
                    ?.isMergingSemanticsOfDescendants ?: false
            }

            // True when the node chain holds a node whose kind mask is 8.
            Class.HAS_NODE_KIND_CHECK -> layoutNode.nodes.has(NodeKind<Any>(8))
        }
    }

    companion object {
        val MERGING_CHECK = MergingSemanticsPredicate(Class.MERGING_CHECK)
        val MERGING_CHECK_COPY = MergingSemanticsPredicate(Class.MERGING_CHECK_COPY)
        val HAS_NODE_KIND_CHECK = MergingSemanticsPredicate(Class.HAS_NODE_KIND_CHECK)
    }

    private enum class Class {
        MERGING_CHECK,
        MERGING_CHECK_COPY,
        HAS_NODE_KIND_CHECK,
    }
}
