/*
 * The plain snippet's lines overloads get distinct JvmNames too; the suppression allows JvmName on
 * interface members.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface CodeDiscussionSnippetPlainSnippetPartial : Partial {
    @JvmName("lines_CodeLinePartial-r")
    fun lines(recursiveAs: CodeLinePartial)

    @JvmName("lines_CodeLinePartial")
    fun lines(build: CodeLinePartial.() -> Unit = Partial::defaultPartial)
}
