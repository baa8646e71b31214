/*
 * A package repository reference with just its id, used in PR_Project.packages.
 */
package space.jetbrains.api.runtime.types

data class ProjectPackageRepository(val id: String)
