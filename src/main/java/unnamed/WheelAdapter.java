package unnamed;

public interface WheelAdapter {
    Object getItem(int index);

    int getCount();
}
