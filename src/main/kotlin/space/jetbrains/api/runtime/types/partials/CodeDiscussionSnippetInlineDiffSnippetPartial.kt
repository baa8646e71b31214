/*
 * Selects an inline diff snippet's lines. JvmName gives each lines overload its own JVM name,
 * because CodeDiscussionSnippetPartial also inherits the plain snippet's lines, whose build block
 * has the same erased signature.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface CodeDiscussionSnippetInlineDiffSnippetPartial : Partial {
    @JvmName("lines_InlineDiffLinePartial-r")
    fun lines(recursiveAs: InlineDiffLinePartial)

    @JvmName("lines_InlineDiffLinePartial")
    fun lines(build: InlineDiffLinePartial.() -> Unit = Partial::defaultPartial)
}
