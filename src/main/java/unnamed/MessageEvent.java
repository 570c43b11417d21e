package unnamed;

public class MessageEvent {
    public int targetId;

    public MessageEvent(int targetId) {
        this.targetId = targetId;
    }
}
