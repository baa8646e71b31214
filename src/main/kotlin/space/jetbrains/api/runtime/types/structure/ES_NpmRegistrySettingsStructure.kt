/*
 * Converts ES_NpmRegistrySettings to and from JSON. Both of its properties, the retention
 * parameters read through RetentionPolicyParamsStructure and the immutable-versions flag, are
 * declared nullable. deserialize fills the constructor by name from the context, and serialize
 * combines the descriptor outputs into one JSON object.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode

import kotlin.collections.listOfNotNull

import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ES_NpmRegistrySettings

object ES_NpmRegistrySettingsStructure: TypeStructure<ES_NpmRegistrySettings>() {
    val retentionPolicyParams by nullable(obj(RetentionPolicyParamsStructure))
    val immutablePackageVersions by nullable(boolean())

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ES_NpmRegistrySettings {
        return ES_NpmRegistrySettings(
            retentionPolicyParams = retentionPolicyParams.deserialize(context),
            immutablePackageVersions = immutablePackageVersions.deserialize(context),
        )
    }

    override fun serialize(value: ES_NpmRegistrySettings): JsonNode {
        // Any null result from a descriptor is left out by listOfNotNull, so the object may hold
        // fewer than two entries.
        return jsonObject(listOfNotNull(
            retentionPolicyParams.serialize(value.retentionPolicyParams),
            immutablePackageVersions.serialize(value.immutablePackageVersions),
        ))
    }
}
