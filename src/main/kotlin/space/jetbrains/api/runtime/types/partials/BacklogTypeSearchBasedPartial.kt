/*
 * Offers searchExpression two ways: an existing partial as recursiveAs, or a build block that
 * defaults to defaultPartial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface BacklogTypeSearchBasedPartial : Partial {
    fun searchExpression(recursiveAs: IssueSearchExpressionPartial)

    fun searchExpression(build: IssueSearchExpressionPartial.() -> Unit = Partial::defaultPartial)
}
