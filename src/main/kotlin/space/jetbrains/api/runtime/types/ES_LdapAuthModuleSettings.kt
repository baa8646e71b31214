package space.jetbrains.api.runtime.types

/**
 * LDAP login module settings as one immutable value, where only sslKeystore may be null. Since
 * ES_LdapAttributeNames has no equals, two settings are equal only when they share the same
 * attributeNames instance.
 */
data class ES_LdapAuthModuleSettings(
    val type: LdapModuleType,
    val registerNewUsers: Boolean,
    val serverUrl: String,
    val connectionTimeout: Int,
    val readTimeout: Int,
    val sslKeystore: SSLKeystore?,
    val teamMappings: List<ES_TeamMapping>,
    val referralIgnored: Boolean,
    val filter: String,
    val bindUserDN: String,
    val bindUserPassword: String,
    val attributeNames: ES_LdapAttributeNames,
)
