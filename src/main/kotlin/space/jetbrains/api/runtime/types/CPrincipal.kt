/*
 * A principal with an optional id and name, the two fields CPrincipalPartial selects.
 */
package space.jetbrains.api.runtime.types

data class CPrincipal(val id: String?, val name: String?)
