/*
 * Converts ES_MavenRepositorySettings to and from JSON through three field descriptors.
 * deserialize reads each one from the context and fills the constructor by name, and serialize
 * gathers each descriptor's output into one JSON object. Only enableSnapshots is declared
 * non-null, and retention parameters reuse RetentionPolicyParamsStructure.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode

import kotlin.collections.listOfNotNull

import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ES_MavenRepositorySettings

object ES_MavenRepositorySettingsStructure: TypeStructure<ES_MavenRepositorySettings>() {
    val enableSnapshots by boolean()
    val retentionPolicyParams by nullable(obj(RetentionPolicyParamsStructure))
    val immutablePackageVersions by nullable(boolean())

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ES_MavenRepositorySettings {
        return ES_MavenRepositorySettings(
            enableSnapshots = enableSnapshots.deserialize(context),
            retentionPolicyParams = retentionPolicyParams.deserialize(context),
            immutablePackageVersions = immutablePackageVersions.deserialize(context),
        )
    }

    override fun serialize(value: ES_MavenRepositorySettings): JsonNode {
        // Null results from the descriptors are dropped by listOfNotNull rather than added to the
        // object, so the object can hold fewer than three entries.
        return jsonObject(listOfNotNull(
            enableSnapshots.serialize(value.enableSnapshots),
            retentionPolicyParams.serialize(value.retentionPolicyParams),
            immutablePackageVersions.serialize(value.immutablePackageVersions),
        ))
    }
}
