package unnamed;

public final class DigitExtractor implements Transformer {
    @Override // unnamed.Transformer
    public Object transform(Object obj) {
        float[] values = (float[]) obj;
        String text = TextBuilders.appendIntTextTail(new StringBuilder(), (int) values[0], "");
        // digit at the given position counted from the end
        return (text.charAt(text.length() - ((int) values[1])) - '0') * 1.0f;
    }
}
