package unnamed;

// takes a request's result
public interface ResultConsumer {
    void accept(Object o);
}
