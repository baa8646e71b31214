/*
 * Stateless singleton function that, on each call, wraps the given PartialBuilder.Explicit in a
 * new BranchInfoPartialImpl and returns that wrapper.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.types.partials.BranchInfoPartialImpl

private object RepositoriesParseHeadPrefixExplicitToBranchInfo :
    (PartialBuilder.Explicit) -> BranchInfoPartialImpl {
  override fun invoke(it: PartialBuilder.Explicit) = BranchInfoPartialImpl(it)
}
