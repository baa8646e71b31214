/*
 * Function object usable as (Partial) -> Unit that just invokes defaultPartial on the given
 * Partial.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesFilesDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
