/*
 * A project record with its key, flags, and lists of related profiles, teams, boards,
 * repositories, packages and trackers. Most lists are non-null, but members and teams may be null,
 * as may description, icon, latestRepositoryActivity and team. private is written in backquotes
 * because it is a Kotlin keyword.
 */
package space.jetbrains.api.runtime.types

import kotlinx.datetime.Instant

data class PR_Project(
    val id: String,
    val key: ProjectKey,
    val name: String,
    val `private`: Boolean,
    val description: String?,
    val icon: String?,
    val latestRepositoryActivity: Instant?,
    val archived: Boolean,
    val adminProfiles: List<TD_MemberProfile>,
    val adminTeams: List<TD_Team>,
    val boards: List<BoardRecord>,
    val collaboratorsProfiles: List<TD_MemberProfile>,
    val collaboratorsTeams: List<TD_Team>,
    val memberProfiles: List<TD_MemberProfile>,
    val memberTeams: List<TD_Team>,
    val members: List<ProjectTeamMemberRecord>?,
    val packages: List<ProjectPackageRepository>,
    val repos: List<PR_RepositoryInfo>,
    val tags: List<String>,
    val team: TD_Team?,
    val teams: List<TD_Team>?,
    val trackers: List<ProjectIssueTrackerItem>,
    val type: ProjectTeamType,
)
