package unnamed;

// posted (sticky) when the widgets' weather was saved anew
public class WeatherDataEvent {
}
