/*
 * Runs resource classes end to end over HTTP. One StubApiServer, started on a free port from the
 * channels data file, answers a Ktor client on the Java engine for every test in the class, and
 * each test calls a resource and checks the decoded result. The tests cover the channel
 * administrator with and without a field selection, every kind of channel identifier, paging of
 * attachments, a structured recipient sent as a path segment, non-string path parameters and null
 * arguments in a request body.
 */
package space.jetbrains.api.runtime.resources

import com.fasterxml.jackson.databind.ObjectMapper
import io.ktor.client.HttpClient
import io.ktor.client.engine.java.Java
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import space.jetbrains.api.runtime.BatchInfo
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.resources.chats.channels.Administrator
import space.jetbrains.api.runtime.resources.chats.channels.Attachments
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.NestedUrlParam
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.NonStringPathParams
import space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits.Options
import space.jetbrains.api.runtime.types.CPrincipal
import space.jetbrains.api.runtime.types.ChannelIdentifier
import space.jetbrains.api.runtime.types.ChatChannel
import space.jetbrains.api.runtime.types.IssueIdentifier
import space.jetbrains.api.runtime.types.MessageRecipient
import space.jetbrains.api.runtime.types.ProfileIdentifier
import space.jetbrains.api.runtime.types.ReviewIdentifier
import space.jetbrains.api.runtime.types.TD_MemberProfile
import stubs.StubApiServer
import java.io.File

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ResourcesTest {
    /**
     * Port 0 lets the system pick a free port, which server.url then reports for the client below.
     */
    private val server = StubApiServer(0, File("stubs/channels.json")).start()
    private val ktorClient = HttpClient(Java)
    private val client = SpaceHttpClientWithCallContext(ktorClient, server.url, "token")
    /**
     * Names the channel by its name; several tests below use it.
     */
    private val general = ChannelIdentifier.Channel(ChatChannel.FromName("general"))

    @AfterAll
    fun stop() {
        ktorClient.close()
        server.stop()
    }

    @Test
    fun `administrator by selection, none, and an unknown channel`() = runBlocking {
        val administrator = Administrator(client)
        // With no selection only the administrator's id comes back, so the name is null; the block
        // selecting id and name brings the name as well.
        assertEquals(CPrincipal("u1", null), administrator.getChannelAdministrator(general))
        assertEquals(CPrincipal("u1", "Alice"), administrator.getChannelAdministrator(general) { id(); name() })
        // The announcements channel gives null rather than an error, while for nowhere the server
        // answers 404 and the call throws IllegalStateException whose message starts with the call
        // name and that status.
        assertNull(administrator.getChannelAdministrator(ChannelIdentifier.Channel(ChatChannel.FromName("announcements"))))
        val error = assertThrows<IllegalStateException> {
            administrator.getChannelAdministrator(ChannelIdentifier.Channel(ChatChannel.FromName("nowhere")))
        }
        assertTrue(error.message!!.startsWith("getChannelAdministrator failed with 404"), error.message)
    }

    @Test
    fun `every channel identifier reaches the channel of its key`() = runBlocking {
        // Each identifier kind maps to the id of the administrator expected for the channel it
        // reaches; identifiers that reach one channel by different routes, such as Id("c1") and
        // Channel(FromId("c1")), must agree.
        val expected = mapOf(
            ChannelIdentifier.Application("a1") to "u4",
            ChannelIdentifier.Article("n1") to "u4",
            ChannelIdentifier.Channel(ChatChannel.FromId("c1")) to "u1",
            ChannelIdentifier.ContactKey("bob") to "u2",
            ChannelIdentifier.Id("c1") to "u1",
            ChannelIdentifier.Issue(IssueIdentifier.Id("i7")) to "u4",
            ChannelIdentifier.Issue(IssueIdentifier.Key("PRJ-T-7")) to "u4",
            ChannelIdentifier.Profile(ProfileIdentifier.Id("u2")) to "u2",
            ChannelIdentifier.Profile(ProfileIdentifier.Me) to "u2",
            ChannelIdentifier.Profile(ProfileIdentifier.Username("bob")) to "u2",
            ChannelIdentifier.Review(ReviewIdentifier.Id("r1")) to "u3",
            ChannelIdentifier.Review(ReviewIdentifier.Key("PRJ-MR-42")) to "u3",
            ChannelIdentifier.Review(ReviewIdentifier.Number(42)) to "u3",
            ChannelIdentifier.Thread("m1") to "u3",
        )
        for ((channel, administratorId) in expected) {
            // The identifier's toString is the failure message, so a failing entry names itself.
            assertEquals(administratorId, Administrator(client).getChannelAdministrator(channel)?.id, channel.toString())
            // The attachments call only has to succeed for each identifier; its result is not
            // checked.
            Attachments(client).listAttachmentsInChannel(channel)
        }
    }

    @Test
    fun `attachments over two pages with the sender's name only`() = runBlocking {
        val attachments = Attachments(client)
        // BatchInfo(null, 2) asks for the first two items: next "2" is where the following page
        // starts, and totalCount 3 counts every attachment.
        val first = attachments.listAttachmentsInChannel(general, BatchInfo(null, 2))
        assertEquals("2", first.next)
        assertEquals(3, first.totalCount)
        assertEquals(listOf("files/plan.pdf", null), first.data.map { it.fileLink })
        assertEquals(CPrincipal(null, "Bob"), first.data[1].sender)
        // Passing first.next starts at item 2, so this page holds the one remaining attachment,
        // and next becomes "3", equal to totalCount.
        val second = attachments.listAttachmentsInChannel(general, BatchInfo(first.next, 2))
        assertEquals("3", second.next)
        assertEquals(listOf("videos/demo.mp4"), second.data.map { it.videoLink })
    }

    @Test
    fun `nested url param round trip for every recipient kind`() = runBlocking {
        // The list covers every MessageRecipient variant and every nested ChatChannel and
        // ProfileIdentifier variant; the name with a slash and a space checks that the path
        // segment is encoded and decoded intact.
        val recipients = listOf(
            MessageRecipient.Channel(ChatChannel.FromId("c1")),
            MessageRecipient.Channel(ChatChannel.FromName("gen/eral x")),
            MessageRecipient.Member(ProfileIdentifier.Id("u2")),
            MessageRecipient.Member(ProfileIdentifier.Me),
            MessageRecipient.Member(ProfileIdentifier.Username("alice")),
            MessageRecipient.CodeReview("r1"),
            MessageRecipient.Issue("i7"),
        )
        for (recipient in recipients) {
            // The server parses the recipient from the path and sends it back as JSON, so equality
            // shows the segment was written and read back faithfully.
            assertEquals(recipient, NestedUrlParam(client).getNestedUrlParam("s1", recipient))
        }
    }

    @Test
    fun `non-string path params`() = runBlocking {
        // The server accepts the number only in a segment that starts with int:, so the expected
        // p1:5 shows the client sent the profile as p1 and the Int with that prefix.
        assertEquals("p1:5", NonStringPathParams(client).getNonStringPathParamByInt("s1", TD_MemberProfile("p1"), 5))
    }

    @Test
    fun `options leave null arguments out of the body`() = runBlocking {
        // nullableString is null and nullableInt is 3; the server sends the request body back,
        // which must hold string and nullableInt and no nullableString key.
        val body = Options(client).createOption("s1", "a", nullableString = null, nullableInt = 3)
        assertEquals(ObjectMapper().readTree("""{"string":"a","nullableInt":3}"""), ObjectMapper().readTree(body))
    }
}
