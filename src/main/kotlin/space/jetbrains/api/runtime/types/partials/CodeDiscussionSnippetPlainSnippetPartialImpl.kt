/*
 * Selects the lines of a plain snippet as CodeLine partials, either through an existing partial's
 * builder or via a nested block merged under lines. Its JVM names are the ones
 * CodeDiscussionSnippetPartialImpl uses when forwarding here.
 */
package space.jetbrains.api.runtime.types.partials

import kotlin.jvm.JvmName
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

public class CodeDiscussionSnippetPlainSnippetPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), CodeDiscussionSnippetPlainSnippetPartial {
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("lines_CodeLinePartial-r")
  override fun lines(recursiveAs: CodeLinePartial) {
    builder.addRecursively("lines", getPartialBuilder(recursiveAs))
  }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("lines_CodeLinePartial")
  override fun lines(build: CodeLinePartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeLinePartialImpl(nested).build()
    builder.merge("lines", nested)
  }
}
