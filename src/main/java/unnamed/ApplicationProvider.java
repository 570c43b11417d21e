package unnamed;

// something that holds the application
public interface ApplicationProvider {
}
