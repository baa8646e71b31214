/*
 * A repository reference holding only its id, as found in PR_Project.repos.
 */
package space.jetbrains.api.runtime.types

data class PR_RepositoryInfo(val id: String)
