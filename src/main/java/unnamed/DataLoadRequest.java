/*
 * Bundles the encoder, the DataType value and its RequestOptions2 into one object that can be used
 * as a DiskCache.DiskCacheWriter.
 */
package unnamed;

public class DataLoadRequest<DataType> implements DiskCache.DiskCacheWriter {
    public final BaseEncoder<DataType> loader;
    public final DataType data;
    public final RequestOptions2 options;

    public DataLoadRequest(BaseEncoder<DataType> loader, DataType data, RequestOptions2 options) {
        this.loader = loader;
        this.data = data;
        this.options = options;
    }
}
