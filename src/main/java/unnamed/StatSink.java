package unnamed;

// where the cached statistics go
public interface StatSink {
}
