/*
 * Selects the searchExpression field of a search-based backlog type, either by reusing another
 * partial's builder or by filling a new nested selection.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BacklogTypeSearchBasedPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BacklogTypeSearchBasedPartial {
    override fun searchExpression(recursiveAs: IssueSearchExpressionPartial) {
        builder.addRecursively("searchExpression", getPartialBuilder(recursiveAs))
    }

    override fun searchExpression(build: IssueSearchExpressionPartial.() -> Unit) {
        // The lambda fills this child builder before merge is called, so the child holds the
        // lambda's fields when it is merged.
        val explicit = PartialBuilder.Explicit(false, builder)
        build(IssueSearchExpressionPartialImpl(explicit))
        builder.merge("searchExpression", explicit)
    }
}
