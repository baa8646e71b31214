/*
 * Sends a GET whose path carries a member profile and an Int as path parameters, and returns the
 * response body as a String.
 */
package space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits

import io.ktor.http.HttpMethod
import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.types.TD_MemberProfile

class NonStringPathParams(client: SpaceHttpClientWithCallContext) : RestResource(client) {
    suspend fun getNonStringPathParamByInt(serviceId: String, person: TD_MemberProfile, nonStrPathParam: Int): String {
        
        // The Int follows a literal int: prefix, so 5 yields int: followed by pathParam(5).
        return callWithParameters("getNonStringPathParamByInt", "test-services/${pathParam(serviceId)}/sub-resource/non-string-path-params/${pathParam(person)}/int:${pathParam(nonStrPathParam)}", HttpMethod.Get).let { Type.PrimitiveType.StringType.deserialize(it) }
    }
}
