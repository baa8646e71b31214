/*
 * Stateless singleton; each invocation calls defaultPartial on the supplied Partial and returns
 * Unit.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesGetInlineMergeDiffDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
