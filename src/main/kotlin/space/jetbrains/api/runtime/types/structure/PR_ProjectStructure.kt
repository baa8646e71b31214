/*
 * Maps a PR_Project to and from JSON through one TypeStructure object that declares a typed
 * Property for each field. The property declarations are used in both directions. deserialize
 * reads every property from a DeserializationContext and passes the values, in order, to the
 * PR_Project constructor. serialize turns every field of a PR_Project into an entry and gathers
 * the entries into one JSON object. To add a field, declare its property and add a matching call
 * in both deserialize and serialize.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.datetime.Instant
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.BoardRecord
import space.jetbrains.api.runtime.types.PR_Project
import space.jetbrains.api.runtime.types.PR_RepositoryInfo
import space.jetbrains.api.runtime.types.ProjectIssueTrackerItem
import space.jetbrains.api.runtime.types.ProjectKey
import space.jetbrains.api.runtime.types.ProjectPackageRepository
import space.jetbrains.api.runtime.types.ProjectTeamMemberRecord
import space.jetbrains.api.runtime.types.ProjectTeamType
import space.jetbrains.api.runtime.types.TD_MemberProfile
import space.jetbrains.api.runtime.types.TD_Team

public object PR_ProjectStructure : TypeStructure<PR_Project>() {
    /**
     * The getter always returns true, so the base TypeStructure sees this structure as describing
     * a record.
     */
    public override val isRecord: Boolean
	get() = true
    public val id: Property<String> by string()
    public val key: Property<ProjectKey> by obj(ProjectKeyStructure)
    public val name: Property<String> by string()
    /**
     * The name is in backticks because private is a Kotlin keyword, and the same quoted name is
     * used for the PR_Project field in serialize.
     */
    public val `private`: Property<Boolean> by boolean()
    public val description: Property<String?> by nullable(string())
    public val icon: Property<String?> by nullable(string())
    public val latestRepositoryActivity: Property<Instant?> by nullable(datetime())
    public val archived: Property<Boolean> by boolean()
    public val adminProfiles: Property<List<TD_MemberProfile>> by list(obj(TD_MemberProfileStructure,
	    true))
    public val adminTeams: Property<List<TD_Team>> by list(obj(TD_TeamStructure, true))
    public val boards: Property<List<BoardRecord>> by list(obj(BoardRecordStructure, true))
    public val collaboratorsProfiles: Property<List<TD_MemberProfile>> by list(obj(TD_MemberProfileStructure,
	    true))
    public val collaboratorsTeams: Property<List<TD_Team>> by list(obj(TD_TeamStructure, true))
    public val memberProfiles: Property<List<TD_MemberProfile>> by list(obj(TD_MemberProfileStructure,
	    true))
    public val memberTeams: Property<List<TD_Team>> by list(obj(TD_TeamStructure, true))
    /**
     * Here nullable wraps the list itself, so the whole members list may be null, while lists such
     * as memberTeams are declared non-null. The same holds for teams below.
     */
    public val members: Property<List<ProjectTeamMemberRecord>?> by nullable(list(obj(ProjectTeamMemberRecordStructure,
	    true)))
    public val packages: Property<List<ProjectPackageRepository>> by list(obj(ProjectPackageRepositoryStructure,
	    true))
    public val repos: Property<List<PR_RepositoryInfo>> by list(obj(PR_RepositoryInfoStructure, true))
    public val tags: Property<List<String>> by list(string(true))
    /**
     * team holds a single optional TD_Team, unlike the list-valued team properties around it.
     */
    public val team: Property<TD_Team?> by nullable(obj(TD_TeamStructure, true))
    public val teams: Property<List<TD_Team>?> by nullable(list(obj(TD_TeamStructure, true)))
    public val trackers: Property<List<ProjectIssueTrackerItem>> by list(obj(ProjectIssueTrackerItemStructure,
	    true))
    /**
     * The enum type is built from ProjectTeamType.values(), so every constant declared in that
     * enum is included without being listed here.
     */
    public val type: Property<ProjectTeamType> by property(Type.EnumType(ProjectTeamType.values().asList()),
	    true)

    /**
     * The deserialized values are passed by position, so their order must follow the PR_Project
     * constructor. Several neighbours share a type (adminProfiles, collaboratorsProfiles and
     * memberProfiles are all List<TD_MemberProfile>), so swapping two of them would still compile
     * but would put data in the wrong fields.
     */
    public override fun deserialize(context: DeserializationContext): PR_Project {
	return PR_Project(deserialize(id, context), deserialize(key, context), deserialize(name, context),
		deserialize(`private`, context), deserialize(description, context), deserialize(icon,
		context), deserialize(latestRepositoryActivity, context), deserialize(archived, context),
		deserialize(adminProfiles, context), deserialize(adminTeams, context), deserialize(boards,
		context), deserialize(collaboratorsProfiles, context), deserialize(collaboratorsTeams, context),
		deserialize(memberProfiles, context), deserialize(memberTeams, context), deserialize(members,
		context), deserialize(packages, context), deserialize(repos, context), deserialize(tags,
		context), deserialize(team, context), deserialize(teams, context), deserialize(trackers,
		context), deserialize(type, context))
    }

    /**
     * listOfNotNull drops every serialize call that yields null, so a field whose call returns
     * null is left out of the JSON object rather than written as an entry.
     */
    public override fun serialize(value: PR_Project): JsonNode {
	return jsonObject(listOfNotNull(serialize(id, value.id), serialize(key, value.key), serialize(name,
		value.name), serialize(`private`, value.`private`), serialize(description, value.description),
		serialize(icon, value.icon), serialize(latestRepositoryActivity, value.latestRepositoryActivity),
		serialize(archived, value.archived), serialize(adminProfiles, value.adminProfiles),
		serialize(adminTeams, value.adminTeams), serialize(boards, value.boards),
		serialize(collaboratorsProfiles, value.collaboratorsProfiles), serialize(collaboratorsTeams,
		value.collaboratorsTeams), serialize(memberProfiles, value.memberProfiles),
		serialize(memberTeams, value.memberTeams), serialize(members, value.members),
		serialize(packages, value.packages), serialize(repos, value.repos), serialize(tags, value.tags),
		serialize(team, value.team), serialize(teams, value.teams), serialize(trackers, value.trackers),
		serialize(type, value.type)))
    }
}
