package app.widget.text;

/**
 * A failure to build a text layout; the cause holds the original error.
 */
public final class TextLayoutException extends Exception {
    public TextLayoutException(Throwable cause) {
        super(cause);
    }
}
