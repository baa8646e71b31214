/*
 * Private singleton lambda object: invoking it runs defaultPartial on the given Partial, nothing
 * more.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesCherryPickCommitDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
