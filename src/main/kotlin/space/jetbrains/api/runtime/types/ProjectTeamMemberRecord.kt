/*
 * A member record holding only its id, used in the nullable PR_Project.members.
 */
package space.jetbrains.api.runtime.types

data class ProjectTeamMemberRecord(val id: String)
