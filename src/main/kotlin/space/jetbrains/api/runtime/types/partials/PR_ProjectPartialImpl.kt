/*
 * Implements PR_ProjectPartial with PartialImpl alone, so defaultPartial is its only selection.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class PR_ProjectPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), PR_ProjectPartial
