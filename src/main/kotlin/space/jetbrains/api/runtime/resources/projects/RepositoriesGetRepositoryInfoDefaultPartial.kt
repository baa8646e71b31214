/*
 * Function object that applies defaultPartial to its Partial argument and holds no state of its
 * own.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesGetRepositoryInfoDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
