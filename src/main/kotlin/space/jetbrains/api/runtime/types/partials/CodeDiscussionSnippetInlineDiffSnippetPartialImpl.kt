/*
 * Selects the lines of an inline-diff snippet, either by reusing an existing line partial's
 * builder or by running a block on a nested builder merged under lines. The JvmName annotations
 * give each overload its own JVM name.
 */
package space.jetbrains.api.runtime.types.partials

import kotlin.jvm.JvmName
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

public class CodeDiscussionSnippetInlineDiffSnippetPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), CodeDiscussionSnippetInlineDiffSnippetPartial {
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("lines_InlineDiffLinePartial-r")
  override fun lines(recursiveAs: InlineDiffLinePartial) {
    builder.addRecursively("lines", getPartialBuilder(recursiveAs))
  }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("lines_InlineDiffLinePartial")
  override fun lines(build: InlineDiffLinePartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    InlineDiffLinePartialImpl(nested).build()
    builder.merge("lines", nested)
  }
}
