package space.jetbrains.api.runtime.types.partials

/**
 * Selects the fields of either kind of snippet.
 */
interface CodeDiscussionSnippetPartial : CodeDiscussionSnippetInlineDiffSnippetPartial, CodeDiscussionSnippetPlainSnippetPartial
