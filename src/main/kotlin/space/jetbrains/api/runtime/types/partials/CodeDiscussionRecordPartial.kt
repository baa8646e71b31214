/*
 * Selects the fields of a code discussion record. Plain fields take no arguments, while each
 * nested field comes as a pair of overloads: one taking an existing partial as recursiveAs, and
 * one taking a build block that runs on the nested type's partial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface CodeDiscussionRecordPartial : Partial {
    fun id()

    fun projectId()

    /**
     * recursiveAs takes a partial that already exists instead of building a new selection;
     * PartialBuilder.addRecursively is the builder step that writes "name!" when its target is an
     * enclosing builder.
     */
    fun project(recursiveAs: PR_ProjectPartial)

    fun project(build: PR_ProjectPartial.() -> Unit = Partial::defaultPartial)

    fun anchor(recursiveAs: CodeDiscussionAnchorPartial)

    fun anchor(build: CodeDiscussionAnchorPartial.() -> Unit = Partial::defaultPartial)

    fun endAnchor(recursiveAs: CodeDiscussionAnchorPartial)

    fun endAnchor(build: CodeDiscussionAnchorPartial.() -> Unit = Partial::defaultPartial)

    fun created()

    fun channel(recursiveAs: M2ChannelRecordPartial)

    fun channel(build: M2ChannelRecordPartial.() -> Unit = Partial::defaultPartial)

    fun resolvable()

    fun resolved()

    fun snippet(recursiveAs: CodeDiscussionSnippetPartial)

    fun snippet(build: CodeDiscussionSnippetPartial.() -> Unit = Partial::defaultPartial)

    fun suggestedEdit(recursiveAs: CodeDiscussionSuggestedEditPartial)

    /**
     * Unlike the other build blocks, this one defaults to
     * CodeDiscussionSuggestedEditPartialDefaultPartial rather than Partial::defaultPartial.
     */
    fun suggestedEdit(build: CodeDiscussionSuggestedEditPartial.() -> Unit = CodeDiscussionSuggestedEditPartialDefaultPartial)

    fun resolvedBy(recursiveAs: CPrincipalPartial)

    fun resolvedBy(build: CPrincipalPartial.() -> Unit = Partial::defaultPartial)

    fun pending()

    fun review(recursiveAs: CodeReviewRecordPartial)

    fun review(build: CodeReviewRecordPartial.() -> Unit = Partial::defaultPartial)

    fun feedItemId()

    /**
     * reviews takes the same CodeReviewRecordPartial as review above.
     */
    fun reviews(recursiveAs: CodeReviewRecordPartial)

    fun reviews(build: CodeReviewRecordPartial.() -> Unit = Partial::defaultPartial)

    fun archived()
}
