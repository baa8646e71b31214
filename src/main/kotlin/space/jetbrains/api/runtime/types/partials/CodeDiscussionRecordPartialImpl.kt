/*
 * Records which fields of a code discussion record a query should return, writing every choice
 * into the builder passed to the constructor. Scalar fields such as id or resolved add their name
 * directly. Each nested field has two forms: one registers the builder of an existing partial
 * recursively, the other runs a block against a fresh child builder and merges the result under
 * the field name.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

/**
 * Every method here only adds to the builder held by PartialImpl, so one instance describes one
 * growing selection.
 */
public class CodeDiscussionRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), CodeDiscussionRecordPartial {
  override fun id() {
    // The literal is the field name recorded in the builder; a misspelling records a different
    // field without any compile error.
    builder.add("id")
  }

  override fun projectId() {
    builder.add("projectId")
  }

  override fun project(recursiveAs: PR_ProjectPartial) {
    // Takes the builder behind recursiveAs instead of creating one, so project is described by
    // that partial's existing selection.
    builder.addRecursively("project", getPartialBuilder(recursiveAs))
  }

  override fun project(build: PR_ProjectPartial.() -> Unit) {
    // The child builder gets this builder as its parent, and the block's calls fill only the child
    // until the merge below attaches it.
    val nested = PartialBuilder.Explicit(false, builder)
    PR_ProjectPartialImpl(nested).build()
    // If the block throws, this line is never reached and project is not added.
    builder.merge("project", nested)
  }

  override fun anchor(recursiveAs: CodeDiscussionAnchorPartial) {
    builder.addRecursively("anchor", getPartialBuilder(recursiveAs))
  }

  override fun anchor(build: CodeDiscussionAnchorPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeDiscussionAnchorPartialImpl(nested).build()
    builder.merge("anchor", nested)
  }

  override fun endAnchor(recursiveAs: CodeDiscussionAnchorPartial) {
    builder.addRecursively("endAnchor", getPartialBuilder(recursiveAs))
  }

  override fun endAnchor(build: CodeDiscussionAnchorPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeDiscussionAnchorPartialImpl(nested).build()
    builder.merge("endAnchor", nested)
  }

  override fun created() {
    builder.add("created")
  }

  override fun channel(recursiveAs: M2ChannelRecordPartial) {
    builder.addRecursively("channel", getPartialBuilder(recursiveAs))
  }

  override fun channel(build: M2ChannelRecordPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    M2ChannelRecordPartialImpl(nested).build()
    builder.merge("channel", nested)
  }

  override fun resolvable() {
    builder.add("resolvable")
  }

  override fun resolved() {
    builder.add("resolved")
  }

  override fun snippet(recursiveAs: CodeDiscussionSnippetPartial) {
    builder.addRecursively("snippet", getPartialBuilder(recursiveAs))
  }

  override fun snippet(build: CodeDiscussionSnippetPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeDiscussionSnippetPartialImpl(nested).build()
    builder.merge("snippet", nested)
  }

  override fun suggestedEdit(recursiveAs: CodeDiscussionSuggestedEditPartial) {
    builder.addRecursively("suggestedEdit", getPartialBuilder(recursiveAs))
  }

  override fun suggestedEdit(build: CodeDiscussionSuggestedEditPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeDiscussionSuggestedEditPartialImpl(nested).build()
    builder.merge("suggestedEdit", nested)
  }

  override fun resolvedBy(recursiveAs: CPrincipalPartial) {
    builder.addRecursively("resolvedBy", getPartialBuilder(recursiveAs))
  }

  override fun resolvedBy(build: CPrincipalPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CPrincipalPartialImpl(nested).build()
    builder.merge("resolvedBy", nested)
  }

  override fun pending() {
    builder.add("pending")
  }

  override fun review(recursiveAs: CodeReviewRecordPartial) {
    builder.addRecursively("review", getPartialBuilder(recursiveAs))
  }

  override fun review(build: CodeReviewRecordPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeReviewRecordPartialImpl(nested).build()
    builder.merge("review", nested)
  }

  override fun feedItemId() {
    builder.add("feedItemId")
  }

  override fun reviews(recursiveAs: CodeReviewRecordPartial) {
    // Same element partial as review but a separate key, so selecting one does not select the
    // other.
    builder.addRecursively("reviews", getPartialBuilder(recursiveAs))
  }

  override fun reviews(build: CodeReviewRecordPartial.() -> Unit) {
    val nested = PartialBuilder.Explicit(false, builder)
    CodeReviewRecordPartialImpl(nested).build()
    builder.merge("reviews", nested)
  }

  override fun archived() {
    builder.add("archived")
  }
}
