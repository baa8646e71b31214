/*
 * A class with no properties, used as ES_LdapAuthModuleSettings' nullable sslKeystore.
 */
package space.jetbrains.api.runtime.types

class SSLKeystore
