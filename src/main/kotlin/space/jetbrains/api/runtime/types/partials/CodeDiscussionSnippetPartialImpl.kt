/*
 * Lets one snippet selection serve both snippet variants by forwarding each lines overload to an
 * inline-diff or plain delegate built over the same builder, so every chosen field lands in this
 * partial's selection. The JvmName values keep the four overloads apart, since both block-taking
 * forms erase to one JVM signature.
 */
package space.jetbrains.api.runtime.types.partials

import kotlin.jvm.JvmName
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

public class CodeDiscussionSnippetPartialImpl(
    builder: PartialBuilder.Explicit
) : PartialImpl(builder), CodeDiscussionSnippetPartial,
    CodeDiscussionSnippetInlineDiffSnippetPartial,
    CodeDiscussionSnippetPlainSnippetPartial {
    /**
     * Redeclared to settle the defaultPartial inherited from several supertypes; it forwards to
     * the inherited one.
     */
    override fun defaultPartial() = super.defaultPartial()

    private val inlineDiffDelegate = CodeDiscussionSnippetInlineDiffSnippetPartialImpl(builder)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lines_InlineDiffLinePartial-r")
    override fun lines(recursiveAs: InlineDiffLinePartial) = inlineDiffDelegate.lines(recursiveAs)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lines_InlineDiffLinePartial")
    override fun lines(build: InlineDiffLinePartial.() -> Unit) = inlineDiffDelegate.lines(build)

    private val plainDelegate = CodeDiscussionSnippetPlainSnippetPartialImpl(builder)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lines_CodeLinePartial-r")
    override fun lines(recursiveAs: CodeLinePartial) = plainDelegate.lines(recursiveAs)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lines_CodeLinePartial")
    override fun lines(build: CodeLinePartial.() -> Unit) = plainDelegate.lines(build)
}
