/*
 * The three values that PR_Project.type can hold, each written by its name.
 */
package space.jetbrains.api.runtime.types

enum class ProjectTeamType {
    ADMIN,
    MEMBER,
    COLLABORATOR,
}
