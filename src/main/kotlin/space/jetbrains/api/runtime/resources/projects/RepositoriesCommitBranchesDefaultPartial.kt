/*
 * Singleton of type (Partial) -> Unit whose invoke simply calls defaultPartial on its argument.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesCommitBranchesDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
