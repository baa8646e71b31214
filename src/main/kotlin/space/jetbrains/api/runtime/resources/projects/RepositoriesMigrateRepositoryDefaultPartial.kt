/*
 * Private stateless lambda object: invoking it simply calls defaultPartial on the given Partial.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesMigrateRepositoryDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
