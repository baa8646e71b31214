/*
 * Checks type structures against JSON text. read wraps a structure in Type.ObjectType and
 * deserializes a parsed Jackson tree, while serialized output is compared as a tree, so key order
 * does not matter. The tests cover enums, nested empty objects, nullable fields that are missing
 * or sent as null, lists, a date-time value and the error for a missing required field.
 */
package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.datetime.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import space.jetbrains.api.runtime.types.LdapModuleType
import space.jetbrains.api.runtime.types.ProjectTeamType
import space.jetbrains.api.runtime.types.TD_Team
import space.jetbrains.api.runtime.types.structure.ES_LdapAuthModuleSettingsStructure
import space.jetbrains.api.runtime.types.structure.ES_MavenRepositorySettingsStructure
import space.jetbrains.api.runtime.types.structure.PR_ProjectStructure

class StructureTest {
    /**
     * The context link "test" roots the path named in errors, so a missing enableSnapshots is
     * reported as test.enableSnapshots.
     */
    private fun <T : Any> read(structure: TypeStructure<T>, json: String): T =
        Type.ObjectType(structure).deserialize(DeserializationContext(ObjectMapper().readTree(json), "test"))

    @Test
    fun `ldap settings round trip`() {
        val json = """{"type":"ACTIVE_DIRECTORY","registerNewUsers":true,"serverUrl":"ldap://host","connectionTimeout":5,
            "readTimeout":7,"sslKeystore":{},"teamMappings":[{},{}],"referralIgnored":false,"filter":"(uid=*)",
            "bindUserDN":"cn=admin","bindUserPassword":"pw","attributeNames":{}}"""
        // The enum, the list of two empty objects and the numbers must each read from their JSON
        // forms, e.g. [{},{}] becomes two team mappings.
        val settings = read(ES_LdapAuthModuleSettingsStructure, json)
        assertEquals(LdapModuleType.ACTIVE_DIRECTORY, settings.type)
        assertEquals(2, settings.teamMappings.size)
        assertEquals(7, settings.readTimeout)
        // The serialized tree must equal the input exactly, so every field read, including the
        // empty objects sslKeystore and attributeNames, has to be written back.
        assertEquals(ObjectMapper().readTree(json), ES_LdapAuthModuleSettingsStructure.serialize(settings))
    }

    @Test
    fun `maven settings leave a null field out and read it back as null`() {
        // retentionPolicyParams is sent as an explicit null and immutablePackageVersions is not
        // sent at all; both must read as null.
        val settings = read(ES_MavenRepositorySettingsStructure, """{"enableSnapshots":true,"retentionPolicyParams":null}""")
        assertNull(settings.retentionPolicyParams)
        assertNull(settings.immutablePackageVersions)
        // Neither null field appears in the output, not even retentionPolicyParams, which the
        // input held as null.
        assertEquals(ObjectMapper().readTree("""{"enableSnapshots":true}"""), ES_MavenRepositorySettingsStructure.serialize(settings))
    }

    @Test
    fun `project round trip keeps date-time and tells a null list from an empty one`() {
        // The input fills the required fields and leaves out teams and icon, so those two must
        // read as null while members, sent as [], stays an empty list.
        val json = """{"id":"p1","key":{"key":"PRJ"},"name":"Project","private":false,"description":"d",
            "latestRepositoryActivity":"2024-05-01T10:15:30Z","archived":true,"adminProfiles":[{"id":"u1"}],
            "adminTeams":[],"boards":[{"id":"b1"}],"collaboratorsProfiles":[],"collaboratorsTeams":[],
            "memberProfiles":[],"memberTeams":[{"id":"t2"}],"members":[],"packages":[{"id":"pk"}],
            "repos":[{"id":"r1"}],"tags":["a","b"],"team":{"id":"t1"},"trackers":[{"id":"tr"}],"type":"COLLABORATOR"}"""
        val project = read(PR_ProjectStructure, json)
        assertEquals(Instant.parse("2024-05-01T10:15:30Z"), project.latestRepositoryActivity)
        assertEquals(listOf("a", "b"), project.tags)
        assertEquals(TD_Team("t1"), project.team)
        assertEquals(emptyList<Any>(), project.members)
        assertNull(project.teams)
        assertNull(project.icon)
        assertEquals(ProjectTeamType.COLLABORATOR, project.type)
        // Equal trees also mean latestRepositoryActivity is written back as the same ISO-8601 text
        // it was read from.
        assertEquals(ObjectMapper().readTree(json), PR_ProjectStructure.serialize(project))
        // Serializing and then reading back must give an equal project, which holds only if every
        // field survives both directions.
        assertEquals(project, read(PR_ProjectStructure, PR_ProjectStructure.serialize(project).toString()))
    }

    @Test
    fun `a missing non-nullable field fails with its name`() {
        val error = assertThrows<IllegalStateException> {
            // enableSnapshots is required and left out here, so reading must throw
            // IllegalStateException.
            read(ES_MavenRepositorySettingsStructure, """{"immutablePackageVersions":true}""")
        }
        assertTrue("test.enableSnapshots" in error.message!!, error.message)
    }
}
