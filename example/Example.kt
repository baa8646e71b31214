/*
 * Example: calls each of the five resources once and prints what comes back. It starts the
 * stand-in server from stubs/ on a free port; against a real server, give
 * SpaceHttpClientWithCallContext its base URL and your token instead.
 */
package example

import io.ktor.client.HttpClient
import io.ktor.client.engine.java.Java
import kotlinx.coroutines.runBlocking
import space.jetbrains.api.runtime.BatchInfo
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.resources.chats.channels.Administrator
import space.jetbrains.api.runtime.resources.chats.channels.Attachments
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.NestedUrlParam
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.NonStringPathParams
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.Options
import space.jetbrains.api.runtime.types.ChannelIdentifier
import space.jetbrains.api.runtime.types.ChatChannel
import space.jetbrains.api.runtime.types.MessageRecipient
import space.jetbrains.api.runtime.types.ProfileIdentifier
import space.jetbrains.api.runtime.types.TD_MemberProfile
import stubs.StubApiServer
import java.io.File

/**
 * runBlocking makes main wait for the suspend calls, which run one after another in the order
 * written.
 */
fun main() = runBlocking {
    // The JSON path is relative to the working directory; the server starts first because the
    // client needs its url.
    val server = StubApiServer(0, File("stubs/channels.json")).start()
    // use closes the ktor client even if a call throws.
    HttpClient(Java).use { ktorClient ->
        val client = SpaceHttpClientWithCallContext(ktorClient, server.url, "my-token")
        val general = ChannelIdentifier.Channel(ChatChannel.FromName("general"))

        // The lambda limits the fetch to the id and name fields.
        println(Administrator(client).getChannelAdministrator(general) { id(); name() })
        // This asks for offset "0" and at most two items; the returned Batch's next is the offset
        // of the following page.
        println(Attachments(client).listAttachmentsInChannel(general, BatchInfo("0", 2)))
        println(NestedUrlParam(client).getNestedUrlParam("service-1", MessageRecipient.Member(ProfileIdentifier.Username("alice"))))
        // pathParam turns the profile into its id "u1" and 5 into "5" as path segments.
        println(NonStringPathParams(client).getNonStringPathParamByInt("service-1", TD_MemberProfile("u1"), 5))
        println(Options(client).createOption("service-1", string = "a", nullableInt = 3))
    }
    server.stop()
}
