/*
 * Factories for the InvalidProtocolBufferException of each way protocol input can be malformed.
 * Each call builds a new exception and does not throw it, so the caller writes throw
 * ProtocolErrors.x(). The messages are fixed text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtocolErrors {
    /**
     * Not instantiable; only the static factories are meant for use.
     */
    private ProtocolErrors() {
    }

    /**
     * For input that ends before the current field is complete.
     */
    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either than the input has been truncated or that an embedded message misreported its own length.");
    }

    /**
     * For a length prefix that reads as below zero.
     */
    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * For a varint whose bytes never terminate within the allowed length.
     */
    public static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * For a tag value of zero.
     */
    public static InvalidProtocolBufferException invalidTag() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }

    /**
     * For an end-group tag that does not close the group that was opened.
     */
    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }

    /**
     * For a tag whose wire-type bits name no known type.
     */
    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }

    /**
     * For nesting deeper than the stream's recursion limit.
     */
    public static InvalidProtocolBufferException recursionLimitExceeded() {
        return new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  "
                + "Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
    }

    /**
     * For a message larger than the stream's size limit.
     */
    public static InvalidProtocolBufferException sizeLimitExceeded() {
        return new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  "
                + "Use CodedInputStream.setSizeLimit() to increase the size limit.");
    }
}
