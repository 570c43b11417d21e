package unnamed;

public final class SinFunction implements Transform {
    public SinFunction() {
    }

    @Override
    public Object transform(Object fraction) {
        return Float.valueOf((float) Math.sin((double) ((float[]) fraction)[0]));
    }
}
