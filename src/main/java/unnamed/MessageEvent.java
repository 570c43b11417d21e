package unnamed;

public class MessageEvent {
    public int targetId;
    public String url;
    public boolean load;

    public MessageEvent(int targetId) {
        this.targetId = targetId;
    }

    // An address for the review browser's page of the tab targetId to load
    public MessageEvent(String url, boolean load, int targetId) {
        this.url = url;
        this.load = load;
        this.targetId = targetId;
    }
}
