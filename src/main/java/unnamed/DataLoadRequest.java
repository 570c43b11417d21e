package unnamed;

public class DataLoadRequest<DataType> implements DataCache.DataFetcher {
    public final DataLoader<DataType> loader;
    public final DataType data;
    public final RequestOptions2 options;

    public DataLoadRequest(DataLoader<DataType> loader, DataType data, RequestOptions2 options) {
        this.loader = loader;
        this.data = data;
        this.options = options;
    }
}
