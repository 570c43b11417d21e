/*
 * A final RequestBuilder2 whose self type is itself and that adds nothing.
 */
package unnamed;

public final class DefaultRequestBuilder2<TranscodeType>
        extends RequestBuilder2<DefaultRequestBuilder2<TranscodeType>, TranscodeType> {
}
