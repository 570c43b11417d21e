package unnamed;

// the push channel's state: 3 the push id could not be reported, 4 registered (with its id)
public class PushStatusEvent {
    public final int status;
    public final String registerId;

    public PushStatusEvent(int status) {
        this(status, null);
    }

    public PushStatusEvent(int status, String registerId) {
        this.status = status;
        this.registerId = registerId;
    }
}
