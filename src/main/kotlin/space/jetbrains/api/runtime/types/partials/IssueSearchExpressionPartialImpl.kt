/*
 * Backs searchExpression's nested selection; defaultPartial, rendering "*", is its only method.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class IssueSearchExpressionPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), IssueSearchExpressionPartial
