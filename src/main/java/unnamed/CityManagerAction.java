package unnamed;

// The action a city page hands its callback: run when the user asks for the city manager
public interface CityManagerAction extends Runnable {
}
