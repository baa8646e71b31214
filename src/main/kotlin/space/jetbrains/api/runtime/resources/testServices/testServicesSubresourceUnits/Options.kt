/*
 * Posts a JSON object to a test service's options sub-resource and returns the response body
 * decoded as a String.
 */
package space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits

import io.ktor.http.HttpMethod
import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.jsonObject

class Options(client: SpaceHttpClientWithCallContext) : RestResource(client) {
     suspend fun createOption(serviceId: String, `string`: String? = null, nullableString: String? = null, nullableInt: Int? = null): String {
        
        return callWithBody("createOption", "test-services/${pathParam(serviceId)}/sub-resource/options", HttpMethod.Post, run {
            // listOfNotNull drops each argument left null, so only supplied values become JSON
            // fields. For example, passing only nullableInt = 3 sends a single field, nullableInt,
            // and no field is ever sent as an explicit null.
            jsonObject(
                        listOfNotNull(
                            string?.let { "string" to Type.PrimitiveType.StringType.serialize(it) } ,
                            nullableString?.let { "nullableString" to Type.Nullable(
                                Type.PrimitiveType.StringType).serialize(it) } ,
                            nullableInt?.let { "nullableInt" to Type.Nullable(
                                Type.NumberType.IntType).serialize(it) }
                        )
                        )
        }).let { Type.PrimitiveType.StringType.deserialize(it) }
    }
}
