package unnamed;

public final class CosineFunction implements Transformer {
    @Override
    public Object apply(Object obj) {
        float f = ((float[]) obj)[0];
        return Float.valueOf((float) Math.cos(f));
    }
}
