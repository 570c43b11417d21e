package unnamed;

// Posted when a page of the review browser is closed in the page overview
public class WebFragmentDeleteEvent {
    public int position;

    public WebFragmentDeleteEvent(int position) {
        this.position = position;
    }
}
