/*
 * Converts ES_LdapAuthModuleSettings to and from JSON by declaring one typed field descriptor per
 * property and passing each value's conversion to that descriptor. deserialize reads every
 * descriptor from the same DeserializationContext and hands the results to the constructor by
 * name. serialize runs each descriptor over the matching property and collects the results into
 * one JSON object. Nested values go through other structure objects: SSLKeystoreStructure for the
 * keystore, ES_TeamMappingStructure for each team mapping and ES_LdapAttributeNamesStructure for
 * attribute names. A new property needs a descriptor here and an entry in both methods.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode

import kotlin.collections.listOfNotNull

import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ES_LdapAuthModuleSettings
import space.jetbrains.api.runtime.types.LdapModuleType

object ES_LdapAuthModuleSettingsStructure: TypeStructure<ES_LdapAuthModuleSettings>() {
    val type by enum<LdapModuleType>()
    val registerNewUsers by boolean()
    val serverUrl by string()
    val connectionTimeout by int()
    val readTimeout by int()
    /**
     * The only descriptor here wrapped in nullable, so the keystore may be null in both directions
     * while every other field is declared non-null.
     */
    val sslKeystore by nullable(obj(SSLKeystoreStructure))
    /**
     * Each element of the list is converted by ES_TeamMappingStructure, so an empty list simply
     * yields no elements.
     */
    val teamMappings by list(obj(ES_TeamMappingStructure))
    val referralIgnored by boolean()
    val filter by string()
    val bindUserDN by string()
    val bindUserPassword by string()
    val attributeNames by obj(ES_LdapAttributeNamesStructure)

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ES_LdapAuthModuleSettings {
        return ES_LdapAuthModuleSettings(
            type = type.deserialize(context),
            registerNewUsers = registerNewUsers.deserialize(context),
            serverUrl = serverUrl.deserialize(context),
            connectionTimeout = connectionTimeout.deserialize(context),
            readTimeout = readTimeout.deserialize(context),
            sslKeystore = sslKeystore.deserialize(context),
            teamMappings = teamMappings.deserialize(context),
            referralIgnored = referralIgnored.deserialize(context),
            filter = filter.deserialize(context),
            bindUserDN = bindUserDN.deserialize(context),
            bindUserPassword = bindUserPassword.deserialize(context),
            attributeNames = attributeNames.deserialize(context),
        )
    }

    override fun serialize(value: ES_LdapAuthModuleSettings): JsonNode {
        // listOfNotNull drops any descriptor result that is null, so such a field adds no entry to
        // the object instead of passing a null into jsonObject.
        return jsonObject(listOfNotNull(
            type.serialize(value.type),
            registerNewUsers.serialize(value.registerNewUsers),
            serverUrl.serialize(value.serverUrl),
            connectionTimeout.serialize(value.connectionTimeout),
            readTimeout.serialize(value.readTimeout),
            sslKeystore.serialize(value.sslKeystore),
            teamMappings.serialize(value.teamMappings),
            referralIgnored.serialize(value.referralIgnored),
            filter.serialize(value.filter),
            bindUserDN.serialize(value.bindUserDN),
            bindUserPassword.serialize(value.bindUserPassword),
            attributeNames.serialize(value.attributeNames),
        ))
    }
}
