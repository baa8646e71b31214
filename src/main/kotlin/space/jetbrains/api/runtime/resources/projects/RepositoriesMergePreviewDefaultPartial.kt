/*
 * Stateless private object that, when called with a Partial, runs defaultPartial on it and
 * returns.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesMergePreviewDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
