/*
 * Callable object that applies Partial.defaultPartial to the partial it receives.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

internal object CodeDiscussionSnippetInlineDiffSnippetPartialDefaultPartial : (Partial) -> Unit by Partial::defaultPartial
