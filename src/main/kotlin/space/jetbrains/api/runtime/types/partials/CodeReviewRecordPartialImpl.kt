/*
 * PartialImpl for code reviews, selecting only the default fields via defaultPartial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class CodeReviewRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), CodeReviewRecordPartial
