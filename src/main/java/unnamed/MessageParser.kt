/*
 * Parser contract: parse reads one T from a CodedInputReader, given a ParseContext.
 */
package unnamed

interface MessageParser<T : ProtoMessage> {
    fun parse(input: CodedInputReader, context: ParseContext): T
}
