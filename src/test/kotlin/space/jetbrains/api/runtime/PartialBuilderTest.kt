/*
 * Checks the field-selection strings that partial builders produce. Fields called on a partial go
 * into a comma-separated list, a nested block goes in parentheses after its field, and a field
 * called with no block is written with (*). Each test fills a partial on a PartialBuilder.Explicit
 * and compares the result of build() with the expected string.
 */
package space.jetbrains.api.runtime

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import space.jetbrains.api.runtime.types.partials.BacklogTypePartialImpl
import space.jetbrains.api.runtime.types.partials.BasicCRDiscussionContactsRecordPartialImpl
import space.jetbrains.api.runtime.types.partials.BasicCRUnboundDiscussionContactRecordPartialImpl
import space.jetbrains.api.runtime.types.partials.BasicCRUnboundDiscussionContactsRecordPartialImpl
import space.jetbrains.api.runtime.types.partials.CPrincipalPartialImpl
import space.jetbrains.api.runtime.types.partials.CodeDiscussionRecordPartialImpl
import space.jetbrains.api.runtime.types.partials.CodeLinePartial
import space.jetbrains.api.runtime.types.partials.InlineDiffLinePartial

class PartialBuilderTest {
    @Test
    fun `code discussion fields nest, union repeated fields and take a recursive selection`() {
        val builder = PartialBuilder.Explicit()
        // author has its own builder holding only name; its selection shows up in
        // resolvedBy(name,id) below, and the last assertion checks that its own builder still
        // builds just name.
        val author = CPrincipalPartialImpl(PartialBuilder.Explicit()).apply { name() }
        val inlineDiffLine: InlineDiffLinePartial.() -> Unit = { defaultPartial() }
        val codeLine: CodeLinePartial.() -> Unit = { defaultPartial() }
        CodeDiscussionRecordPartialImpl(builder).apply {
            id()
            project()
            // lines is given two different lambdas that each pick the default partial, and the
            // expected lines(*) shows they merge into one entry rather than two.
            snippet {
                lines(inlineDiffLine)
                lines(codeLine)
            }
            resolvedBy(author)
            // A second resolvedBy with a block adds id to the name already taken from author,
            // giving resolvedBy(name,id).
            resolvedBy { id() }
            suggestedEdit()
            // id is called twice, but the expected string lists it once, at its first position.
            id()
        }
        assertEquals("id,project(*),snippet(lines(*)),resolvedBy(name,id),suggestedEdit(*)", builder.build())
        assertEquals("name", author.partialBuilder.build())
    }

    @Test
    fun `contacts partial nests discussions and writes a field that points back at its own builder with a bang`() {
        // Built with true, the expected output wraps the selected fields in data(...) after next
        // and totalCount.
        val builder = PartialBuilder.Explicit(true)
        BasicCRDiscussionContactsRecordPartialImpl(builder).apply {
            id()
            discussions {
                id()
                threadMessage()
            }
        }
        assertEquals("next,totalCount,data(id,discussions(id,threadMessage(*)))", builder.build())

        val unbound = PartialBuilder.Explicit()
        // The discussions partial passed here shares the unbound builder with its caller, and the
        // expected output is just the field name with a trailing !.
        BasicCRUnboundDiscussionContactsRecordPartialImpl(unbound).discussions(BasicCRUnboundDiscussionContactRecordPartialImpl(unbound))
        assertEquals("discussions!", unbound.build())
    }

    @Test
    fun `backlog partial writes through both of its kinds into one selection`() {
        val builder = PartialBuilder.Explicit()
        BacklogTypePartialImpl(builder).apply {
            // defaultPartial contributes *, and searchExpression, called with no block, adds
            // searchExpression(*) to the same list.
            defaultPartial()
            searchExpression()
        }
        assertEquals("*,searchExpression(*)", builder.build())
    }
}
